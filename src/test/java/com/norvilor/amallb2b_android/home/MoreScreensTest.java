/*
 * Opens several secondary screens one at a time with canned server answers. Each test checks what
 * the screen shows, what it asks the server for and which screen it starts next. Replies are
 * registered before Ui.open because the screens request data as soon as they start. Texts are read
 * with Screens.texts and navigation with Ui.next. The findWeb helper walks the view tree to reach
 * the campaign page's WebView. The zone-refresh test re-registers a reply after the screen is
 * open, so the refresh that follows sees the changed data.
 */
package com.norvilor.amallb2b_android.home;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.agent.MyAgentShopActivity;
import com.norvilor.amallb2b_android.ui.activity.common.PDFActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMTZH5Activity;
import com.norvilor.amallb2b_android.ui.activity.online.OnlineClassroomActivity;
import com.norvilor.amallb2b_android.ui.activity.rapid.RapidProcurementActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopSearchActivity;
import com.norvilor.amallb2b_android.ui.activity.zone.ZoneGoodsListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.norvilor.amallb2b_android.testsupport.Ui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Campaign page, search in a shop, my agent shops, a goods zone, the online classroom. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void aNoticePageShowsItsTitleAndLoadsItsLink() {
        // With isShare "0" and both share fields empty, the right-hand title icon is expected to
        // be GONE.
        Intent notice = new Intent().putExtra("title", "开业公告").putExtra("url", "https://example.org/n1")
                .putExtra("isShare", "0").putExtra("fxbt", "").putExtra("fxzst", "");
        BBMTZH5Activity page = Ui.open(BBMTZH5Activity.class, notice);
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("开业公告"));
        assertEquals(View.GONE, page.findViewById(R.id.iv_img_right_).getVisibility());
        WebView web = findWeb(page.getWindow().getDecorView());
        // Robolectric's WebView shadow records the URL it was asked to load, so the url extra must
        // come back unchanged.
        assertEquals("https://example.org/n1", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first WebView met, or null when the tree holds none.
     */
    private static WebView findWeb(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void searchingInAShopOpensThatShopsGoods() {
        // Registered before the screen opens because the shop's category list is requested on
        // start, with the shopId extra sent as shid.
        server.register("mall/bbm_shop/shop/shgl/getSyspflglList", "{\"flag\":true,\"data\":[{\"lbid\":\"31\",\"lbmc\":\"地砖\"}]}");
        ShopSearchActivity search = Ui.open(ShopSearchActivity.class, new Intent().putExtra("shopId", "s1"));
        assertEquals("s1", server.last("getSyspflglList").param("shid"));
        assertTrue(Screens.texts(search.getWindow().getDecorView()).contains("地砖"));
        EditText field = search.findViewById(R.id.et_search);
        field.setText("抛光砖");
        // The search editor action is what starts the next screen. Its intent must carry the typed
        // text as searchName and the shop id as shid.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = Ui.next(search);
        assertEquals("抛光砖", next.getStringExtra("searchName"));
        assertEquals("s1", next.getStringExtra("shid"));
    }

    @Test
    public void myAgentShopsListAndOpenQuickProcurement() {
        Screens.login();
        server.register("mall/bbm_shop/shop/shgl/getUserProxyShopList",
                "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"shid\":\"s1\",\"dpmc\":\"瓷砖专营店\",\"dplbmc\":\"建材\"}]}}");
        MyAgentShopActivity agents = Ui.open(MyAgentShopActivity.class, new Intent());
        RecyclerView list = Screens.list(agents.getWindow().getDecorView(), R.id.rlv_agent_shop);
        assertTrue(Screens.texts(list).contains("瓷砖专营店"));
        // The procurement button inside a row and a click on the row itself start different
        // screens. The button starts RapidProcurementActivity with the row's shid as shopId, and
        // the row starts ShopDetailsActivity.
        list.getChildAt(0).findViewById(R.id.tv_rapid_procurement).performClick();
        Intent rapid = Ui.next(agents);
        assertEquals(RapidProcurementActivity.class.getName(), rapid.getComponent().getClassName());
        assertEquals("s1", rapid.getStringExtra("shopId"));
        list.getChildAt(0).performClick();
        assertEquals(ShopDetailsActivity.class.getName(), Ui.next(agents).getComponent().getClassName());
    }

    @Test
    public void aZoneListsItsGoods() {
        server.register("mall/bbm_goods/goods/gl/getRelateGoodsListAtHomeGoodsZoneDetail",
                "{\"flag\":true,\"data\":[{\"goods_id\":\"7\",\"spmc\":\"釉面瓷砖\",\"jg\":\"35.00\",\"sctp\":\"a.png\"}]}")
                .register("mall/bbm_goods/goods/gl/getHomeGoodsZoneDetail", "{\"flag\":true,\"data\":{\"share_title\":\"瓷砖专区\"}}");
        ZoneGoodsListActivity zone = Ui.open(ZoneGoodsListActivity.class,
                new Intent().putExtra("zoneId", "z1").putExtra("zoneName", "瓷砖专区").putExtra("domain_id", "1"));
        // The zoneId extra reaches the goods request as zone_id.
        assertEquals("z1", server.last("getRelateGoodsListAtHomeGoodsZoneDetail").param("zone_id"));
        String shown = Screens.texts(zone.getWindow().getDecorView());
        // The title value is given both as the zoneName extra and as share_title in the detail
        // reply, so either source satisfies the check.
        assertTrue(shown, shown.contains("瓷砖专区") && shown.contains("釉面瓷砖"));
    }

    @Test
    public void aZoneEmptiedSinceShowsNoGoodsAfterARefresh() {
        server.register("mall/bbm_goods/goods/gl/getRelateGoodsListAtHomeGoodsZoneDetail",
                "{\"flag\":true,\"data\":[{\"goods_id\":\"7\",\"spmc\":\"釉面瓷砖\",\"jg\":\"35.00\",\"sctp\":\"a.png\"}]}")
                .register("mall/bbm_goods/goods/gl/getHomeGoodsZoneDetail", "{\"flag\":true,\"data\":{\"share_title\":\"瓷砖专区\"}}");
        ZoneGoodsListActivity zone = Ui.open(ZoneGoodsListActivity.class,
                new Intent().putExtra("zoneId", "z1").putExtra("zoneName", "瓷砖专区").putExtra("domain_id", "1"));
        // Registering the same path again replaces its answer. The refresh therefore gets an empty
        // list, while the first load had one goods.
        server.register("mall/bbm_goods/goods/gl/getRelateGoodsListAtHomeGoodsZoneDetail", "{\"flag\":true,\"data\":[]}");
        ((SmartRefreshLayout) zone.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // The refresh and its answer run through the paused main looper; advancing its clock by
        // three seconds lets them complete before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String shown = Screens.texts(zone.getWindow().getDecorView());
        // The empty-state text must replace the earlier row rather than appear beside it.
        assertTrue(shown, shown.contains("暂无商品~") && !shown.contains("釉面瓷砖"));
    }

    @Test
    public void theClassroomListsArticlesOfAllCategories() {
        server.register("mall/bbm_marketing/marketing/yyzx/getZxktLmglList", "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"lbid\":\"k1\",\"lbmc\":\"铺贴\"}]}}")
                .register("mall/bbm_marketing/marketing/yyzx/getZxktNrglList",
                        "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"zlmc\":\"瓷砖铺贴要点\",\"sfpdf\":\"0\",\"wj\":\"a.png\",\"fmt\":\"f.png\",\"zz\":\"王工\"}]}}");
        OnlineClassroomActivity room = Ui.open(OnlineClassroomActivity.class, new Intent());
        String shown = Screens.texts(room.getWindow().getDecorView());
        // The category strip must show the 全部 entry as well as the single server category 铺贴.
        assertTrue(shown, shown.contains("全部") && shown.contains("铺贴"));
        // The first fragment is taken as the one holding the article list, and only its own view
        // is searched for the article title.
        Fragment first = room.getSupportFragmentManager().getFragments().get(0);
        assertTrue(Screens.texts(first.getView()).contains("瓷砖铺贴要点"));
    }

    /** Robolectric's PdfRenderer cannot open a file (ParcelFileDescriptor.detachFd fails in the JVM), so
     * the pages are not counted here: the screen fetches the document into its cache for the renderer. */
    @Test
    public void aClassroomPdfIsDownloadedForItsScreen() throws Exception {
        // A minimal one-page PDF kept as a string, so the cached file can be compared with it
        // exactly after the download.
        String pdf = "%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n"
                + "3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 200 300]>> endobj\n"
                + "xref\n0 4\n0000000000 65535 f \n0000000009 00000 n \n0000000054 00000 n \n0000000105 00000 n \n"
                + "trailer <</Size 4/Root 1 0 R>>\nstartxref\n170\n%%EOF\n";
        server.register("files/c1.pdf", pdf)
                .register("mall/bbm_marketing/marketing/yyzx/getZxktLmglList", "{\"flag\":true,\"data\":{\"total\":0,\"rows\":[]}}")
                .register("mall/bbm_marketing/marketing/yyzx/getZxktNrglList", "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"zlmc\":\"瓷砖铺贴要点\","
                        + "\"sfpdf\":\"1\",\"wj\":\"" + TestServer.get().url() + "files/c1.pdf\",\"fmt\":\"f.png\",\"zz\":\"王工\"}]}}");
        // Storage permissions are granted before the click, so the permission request is answered
        // as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OnlineClassroomActivity room = Ui.open(OnlineClassroomActivity.class, new Intent());
        Fragment first = room.getSupportFragmentManager().getFragments().get(0);
        Screens.list(first.getView(), R.id.rlv_online).getChildAt(0).performClick();
        Ui.idle(); // the granted permissions' answer comes through the main looper
        // The intent started by the click is opened as a real PDFActivity, so its download
        // actually runs.
        PDFActivity document = Ui.open(PDFActivity.class, Ui.next(room));
        assertTrue(Screens.texts(document.getWindow().getDecorView()).contains("瓷砖铺贴要点"));
        assertNotNull(server.last("files/c1.pdf"));
        // The screen stores the body as document.pdf in its cache directory. The bytes are read
        // back as UTF-8 and must equal the served string exactly; the string is plain ASCII, so
        // decoding does not alter it.
        assertEquals(pdf, new String(Files.readAllBytes(new File(document.getCacheDir(), "document.pdf").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void quickProcurementFromHomeListsOftenBoughtGoods() {
        Screens.login();
        // One page of goods is shared by the often-bought, zsj and collection lists, so whichever
        // tab is shown holds the same row.
        String goods = "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"goods_id\":\"7\",\"spmc\":\"釉面瓷砖\",\"jg\":\"35.00\","
                + "\"xsdw\":\"片\",\"sctp\":\"a.png\",\"jgbq\":\"市场价\",\"shid\":\"s1\",\"sfflsp\":\"0\",\"sfcxsp\":\"0\",\"sfyhsp\":\"0\"}]}}";
        server.register("mall/bbm_goods/goods/jcsjgl/getKscgLmList", "{\"flag\":true,\"data\":[{\"lbid\":\"m1\",\"lbmc\":\"我的瓷砖\"}]}")
                .register("mall/bbm_goods/goods/gl/getOftenBuyGoodsList", goods)
                .register("mall/bbm_goods/goods/gl/getZsjGoodsList", goods)
                .register("mall/bbm_goods/goods/gl/getGoodsCollectList", goods)
                .register("mall/bbm_order/cart/findCartNum", "{\"flag\":true,\"data\":\"2\"}");
        // With isFrom "home", the category from getKscgLmList and the goods row must both be
        // visible.
        RapidProcurementActivity rapid = Ui.open(RapidProcurementActivity.class, new Intent().putExtra("isFrom", "home"));
        String shown = Screens.texts(rapid.getWindow().getDecorView());
        assertTrue(shown, shown.contains("我的瓷砖") && shown.contains("釉面瓷砖"));
    }
}
