/*
 * Exercises the warm-circle screens under Robolectric against a TestServer rule that serves
 * registered JSON per path and records each request. Each test first sets the login state and
 * registers replies. It then opens a screen, either BBMWCFragment inside Host with its ViewPager
 * moved to a tab or an activity built from an intent. It asserts on views, started intents, toasts
 * and decrypted "key" parameters. An intent captured from one screen is often used to build the
 * next activity, so a chain of screens runs on the extras the app itself produced.
 */
package com.norvilor.amallb2b_android.warmcircle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.nq.NewsInfoActivity;
import com.norvilor.amallb2b_android.ui.fragment.FragmentWarmcircle;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.WmUserHomeActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.lookgg.KnowCargoDetailsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.topline.TopLineCommentsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.topline.TopLineDetailsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.topline.WMTopLineShareActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.wm.WmDynamicCommentsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.wm.WmDynamicDetailsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.BBMWCFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Warm circle: its screens opened from their hosts, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WarmCircleTest {

    /**
     * server.last returns null for a path that was never called, which the tests asserting that
     * nothing was sent rely on.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * One feed post with id d1 by user u2, not liked (is_zan 0), with no images; the like and
     * details assertions key off d1.
     */
    static final String POST = "{\"id\":\"d1\",\"user_id\":\"u2\",\"user_type\":\"1\",\"username\":\"老王\",\"coshow_content\":\"新到一批地暖\","
            + "\"is_topline\":\"0\",\"is_zan\":0,\"is_relevance\":0,\"zan_num\":\"2\",\"comment_num\":\"1\",\"coshow_thumb_img\":[]}";
    /**
     * Minimal success reply for action endpoints whose answer carries no data.
     */
    static final String OK = "{\"status_code\":200,\"message\":\"ok\"}";

    /**
     * Wraps rows in the paged envelope; the paging tests pass current below last, e.g. page(POST,
     * 1, 2), to leave exactly one more page to load.
     */
    private static String page(String rows, int current, int last) {
        return "{\"status_code\":200,\"data\":{\"current_page\":" + current + ",\"last_page\":" + last + ",\"data\":[" + rows + "]}}";
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and layout into a 480x2000 box creates the holders,
     * without which findViewHolderForAdapterPosition returns null; callers look a row up again
     * after a click because the holder can be rebound.
     */
    private static View row(Host host, int recycler, int position, int id) {
        RecyclerView list = host.findViewById(recycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** pulls the feed tab's list up for its next page and waits for the answer */
    private static void loadMoreFeed(Host host) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.findViewById(R.id.wm_recycle).getParent()).autoLoadMore();
        // idleFor advances the main looper's clock by three seconds, so delayed tasks run too, not
        // only the ready ones that idle() would run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    /**
     * The tests use tab 1 for the cargo list, 2 for the dynamic feed and 3 for the user's home;
     * setCurrentItem without smooth scrolling lets a single idle() settle the page.
     */
    private Host warmCircle(int tab) {
        Host host = Host.show(new BBMWCFragment());
        ((ViewPager) host.findViewById(R.id.bbm_viewpage)).setCurrentItem(tab, false);
        Host.idle();
        return host;
    }

    @Test
    public void dynamicFeedLikeAndDetails() throws Exception {
        Host.login(true);
        // The feed answers with one page (current 1, last 1), so nothing here loads more.
        server.register("mall/getWmDynamic", page(POST, 1, 1)).register("mall/setDynamicZan", OK);
        Host host = warmCircle(2);
        // The feed has no header row, so position 0 is the POST row itself.
        assertEquals("新到一批地暖", ((TextView) row(host, R.id.wm_recycle, 0, R.id.dynamic_content_text)).getText().toString());
        assertEquals("关注", ((TextView) row(host, R.id.wm_recycle, 0, R.id.attention_text)).getText().toString());

        // The token travels in plain text while the post id goes inside the encrypted key; the
        // payload must carry p_id "d1" and level "0".
        Host.click(row(host, R.id.wm_recycle, 0, R.id.zan_text));
        assertEquals("t1", server.last("setDynamicZan").param("token"));
        String sent = Host.key(server.last("setDynamicZan").param("key"));
        // The decrypted JSON is passed as the failure message, so a mismatch shows what was
        // actually sent.
        assertTrue(sent, sent.contains("\"p_id\":\"d1\"") && sent.contains("\"level\":\"0\""));

        // Tapping the comment count opens the details screen; that intent is used to build the
        // activity below.
        Host.click(row(host, R.id.wm_recycle, 0, R.id.comments_text));
        Intent details = Host.next(host);
        assertEquals(WmDynamicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("d1", details.getStringExtra("id"));

        server.register("mall/getWmDynamicDetails", "{\"status_code\":200,\"data\":{\"details\":{\"user_id\":\"u2\",\"username\":\"老王\","
                + "\"coshow_content\":\"新到一批地暖\",\"comment_num\":\"1\",\"is_zan\":1,\"coshow_thumb_img\":[]},\"comment\":{\"data\":["
                + "{\"id\":\"c1\",\"user_id\":\"u1\",\"c_name\":\"我\",\"content\":\"好\",\"zan_num\":\"0\",\"num\":2}]}}}");
        WmDynamicDetailsActivity screen = Robolectric.buildActivity(WmDynamicDetailsActivity.class, details).setup().get();
        Host.idle();
        // comment_num "1" becomes the count in the header label.
        assertEquals("评论（1）", ((TextView) screen.findViewById(R.id.commitpeople_text)).getText().toString());
        assertEquals("老王", ((TextView) screen.findViewById(R.id.autho_name_text)).getText().toString());
        // getView(0, null, null) inflates the row straight from the adapter, so the ListView
        // itself never needs a layout pass.
        View comment = ((android.widget.ListView) screen.findViewById(R.id.commit_listView)).getAdapter().getView(0, null, null);
        assertEquals(View.VISIBLE, comment.findViewById(R.id.delete_comments_image).getVisibility());
        // The started intent is recorded synchronously by the shadow, so no idle() is needed
        // before reading it.
        comment.findViewById(R.id.look_reply_text).performClick();
        Intent replies = Host.next(screen);
        assertEquals(WmDynamicCommentsActivity.class.getName(), replies.getComponent().getClassName());
        // The replies screen receives both the comment id and the post id it belongs to.
        assertEquals("c1", replies.getStringExtra("cId"));
        assertEquals("d1", replies.getStringExtra("dynamicId"));
    }

    @Test
    public void headlineCommentRepliesAndShare() throws Exception {
        Host.login(true);
        server.register("mall/getTopNewsCommentsDetails", "{\"status_code\":200,\"data\":{\"pcomments\":{\"id\":\"c1\",\"c_name\":\"老王\","
                + "\"content\":\"写得好\",\"zan_num\":\"3\",\"is_zan\":0},\"comments\":[{\"id\":\"r1\",\"c_name\":\"小李\",\"content\":\"同意\",\"zan_num\":\"0\"}]}}");
        // The extra named newsId carries the comment id c1 here, and the like below sends that
        // same id.
        TopLineCommentsActivity comments = Robolectric.buildActivity(TopLineCommentsActivity.class,
                new Intent().putExtra("newsId", "c1")).setup().get();
        Host.idle();
        assertEquals("写得好", ((TextView) comments.findViewById(R.id.commit_text)).getText().toString());
        // The like count shown is zan_num "3" from pcomments.
        assertEquals("3", ((TextView) comments.findViewById(R.id.like_news_commit)).getText().toString());
        // Only the single entry of comments is listed; pcomments is shown separately above the
        // list.
        assertEquals(1, ((android.widget.ListView) comments.findViewById(R.id.comments_list)).getAdapter().getCount());
        server.register("mall/setZan", OK);
        Host.click(comments.findViewById(R.id.like_news_commit));
        String sent = Host.key(server.last("setZan").param("key"));
        // A comment like must send id "c1" together with type "1".
        assertTrue(sent, sent.contains("\"id\":\"c1\"") && sent.contains("\"type\":\"1\""));

        server.register("mall/shareNews", OK);
        // With selectJk 1 the screen carries the headline title asserted below; shareContent is
        // given here but not shareName's role, which the test does not check.
        WMTopLineShareActivity share = Robolectric.buildActivity(WMTopLineShareActivity.class, new Intent()
                .putExtra("shareName", "老王").putExtra("shareContent", "地暖怎么选").putExtra("shareId", "n9").putExtra("selectJk", 1)).setup().get();
        assertEquals("转发头条", ((TextView) share.findViewById(R.id.titles_text)).getText().toString());
        ((TextView) share.findViewById(R.id.content_edit)).setText("推荐");
        // Sending posts the share id and the typed text as id and con, then finishes the screen.
        Host.click(share.findViewById(R.id.right_send_text));
        sent = Host.key(server.last("shareNews").param("key"));
        assertTrue(sent, sent.contains("\"id\":\"n9\"") && sent.contains("\"con\":\"推荐\""));
        assertTrue(share.isFinishing());
    }

    @Test
    public void knowCargoWithoutLoginSendsTheCity() throws Exception {
        // city_id is stored before the tab opens so the very first cargo request can read it.
        Host.login(false);
        com.norvilor.amallb2b_android.utils.SPUtils.getInstance().put("city_id", "330100");
        server.register("mall/getCarGo", "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":["
                + "{\"id\":\"g1\",\"username\":\"老王\",\"goods_name\":\"壁挂炉\",\"content\":\"好用\",\"zan_num\":\"4\",\"is_zan\":0}]}}");
        Host host = warmCircle(1);
        // Logged out, the request carries no token parameter at all: null, not an empty string.
        assertNull(server.last("getCarGo").param("token"));
        assertTrue(Host.key(server.last("getCarGo").param("key")).contains("\"domain_id\":\"330100\""));
        // row 0 is the header
        assertEquals("壁挂炉", ((TextView) row(host, R.id.cargo_recycle, 1, R.id.goods_name_text)).getText().toString());
        // row() above already laid out the list, so the holder at position 1 can be fetched
        // directly; tapping the whole item opens the details with goodsId "g1".
        Host.click(((RecyclerView) host.findViewById(R.id.cargo_recycle)).findViewHolderForAdapterPosition(1).itemView);
        Intent details = Host.next(host);
        assertEquals(KnowCargoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g1", details.getStringExtra("goodsId"));
    }

    @Test
    public void homePageAndAnotherUsersHome() throws Exception {
        Host.login(true);
        // data is an array whose first element holds the profile counts and a paged toplines
        // block.
        server.register("mall/getUserHome", "{\"status_code\":200,\"data\":[{\"username\":\"我\",\"level\":\"LV2\",\"attention\":\"3\",\"fans\":\"5\",\"is_read\":1,"
                + "\"toplines\":{\"current_page\":1,\"last_page\":1,\"total\":1,\"data\":[{\"id\":\"n1\",\"title\":\"地暖施工要点\"}]}}]}");
        Host host = warmCircle(3);
        // attention "3" and fans "5" are shown with their label and a space in front.
        assertEquals("关注 3", ((TextView) host.findViewById(R.id.user_attention_text)).getText().toString());
        assertEquals("粉丝 5", ((TextView) host.findViewById(R.id.user_fs_text)).getText().toString());
        assertEquals("地暖施工要点", ((TextView) row(host, R.id.news_recycle, 0, R.id.news_title_text)).getText().toString());

        // The other user's home answers with an empty toplines page, so its list shows no rows.
        server.register("mall/getOtherNews", "{\"status_code\":200,\"data\":[{\"toplines\":{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}}]}");
        // The extras userId and userType come out as userid and usertype in the encrypted payload.
        WmUserHomeActivity other = Robolectric.buildActivity(WmUserHomeActivity.class,
                new Intent().putExtra("userId", "u2").putExtra("userType", "1")).setup().get();
        Host.idle();
        String sent = Host.key(server.last("getOtherNews").param("key"));
        assertTrue(sent, sent.contains("\"userid\":\"u2\"") && sent.contains("\"usertype\":\"1\""));
        // another user's empty list offers no "post" button
        assertEquals(View.GONE, other.findViewById(R.id.relative_contain).getVisibility());
    }

    @Test
    public void newsListOpensTheNewsDetail() throws Exception {
        Host.login(false);
        // No paging fields here, and uptime is a string of seconds since the epoch.
        server.register("mall/getNews", "{\"status_code\":200,\"data\":{\"data\":[{\"nid\":\"7\",\"title\":\"行业资讯\",\"smalltext\":\"摘要\",\"uptime\":\"1600000000\"}]}}");
        Host host = Host.show(new FragmentWarmcircle());
        // The news list asks for page "0" first, whereas the feed's next page after page 1 is "2".
        assertEquals("0", server.last("getNews").param("page"));
        assertEquals("行业资讯", ((TextView) row(host, R.id.recyclerView, 0, R.id.news_title)).getText().toString());
        // Formats 1600000000 s × 1000 = 1600000000000 ms in the default time zone, as the screen
        // does, so the expected day matches wherever the test runs.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1600000000000L));
        assertEquals(day, ((TextView) row(host, R.id.recyclerView, 0, R.id.news_time)).getText().toString());
        Host.click(((RecyclerView) host.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        Intent detail = Host.next(host);
        assertEquals(NewsInfoActivity.class.getName(), detail.getComponent().getClassName());

        server.register("mall/newsdetails", "{\"status_code\":200,\"data\":[{\"con\":\"<p>正文</p>\"}]}");
        // The detail reply carries only con, so the title and day it shows must come from the
        // intent the list built.
        NewsInfoActivity news = Robolectric.buildActivity(NewsInfoActivity.class, detail).setup().get();
        assertEquals("行业资讯", ((TextView) news.findViewById(R.id.newsdetail_title)).getText().toString());
        assertEquals(day, ((TextView) news.findViewById(R.id.newsdetail_time)).getText().toString());
        // The request for the body names the news item by nid "7".
        assertTrue(Host.key(server.last("newsdetails").param("key")).contains("\"nid\":\"7\""));
    }

    @Test
    public void headlineDetailsShowAndFollowTheAuthor() throws Exception {
        Host.login(true);
        // money_num "2" becomes the reward line, comment_num "1" the comment label, and poster_id
        // "u2" is the author followed below.
        server.register("mall/getTopNewsDetails", "{\"status_code\":200,\"data\":{\"details\":{\"title\":\"地暖怎么选\",\"content\":\"<p>正文</p>\","
                + "\"poster_id\":\"u2\",\"poster_type\":\"1\",\"poster_name\":\"老王\",\"money_num\":\"2\",\"zf_num\":\"0\",\"comment_num\":\"1\","
                + "\"zan\":\"5\",\"is_attention\":0,\"is_zan\":0},\"zan_list\":[],\"zf_list\":[],\"comments\":{\"data\":[{\"id\":\"c1\",\"user_id\":\"u3\","
                + "\"c_name\":\"小李\",\"content\":\"写得好\",\"zan_num\":\"0\"}]}}}");
        TopLineDetailsActivity top = Robolectric.buildActivity(TopLineDetailsActivity.class, new Intent().putExtra("id", "n1")).setup().get();
        Host.idle();
        assertTrue(Host.key(server.last("getTopNewsDetails").param("key")).contains("\"id\":\"n1\""));
        assertEquals("地暖怎么选", ((TextView) top.findViewById(R.id.news_title_text)).getText().toString());
        assertEquals("已有2人打赏", ((TextView) top.findViewById(R.id.sendgifts_num_text)).getText().toString());
        assertEquals("评论 1", ((TextView) top.findViewById(R.id.comments_text)).getText().toString());

        server.register("mall/setAttention", OK);
        // Following sends the poster's id as userid, and after the OK reply the label switches to
        // the unfollow text.
        Host.click(top.findViewById(R.id.attention_text));
        assertTrue(Host.key(server.last("setAttention").param("key")).contains("\"userid\":\"u2\""));
        assertEquals("取消关注", ((TextView) top.findViewById(R.id.attention_text)).getText().toString());
    }

    @Test
    public void loggedOutUserIsSentToLoginFromTheWarmCircle() {
        Host.login(false);
        Host host = warmCircle(0);
        // While logged out the floating button starts LoginActivity instead of any posting screen.
        Host.click(host.findViewById(R.id.fab_btn));
        assertEquals(LoginActivity.class.getName(), Host.next(host).getComponent().getClassName());
        ((ViewPager) host.findViewById(R.id.bbm_viewpage)).setCurrentItem(2, false);
        Host.idle();
        // The pager is sent back to tab 0 rather than staying on the feed.
        assertEquals(0, ((ViewPager) host.findViewById(R.id.bbm_viewpage)).getCurrentItem());
        assertEquals(LoginActivity.class.getName(), Host.next(host).getComponent().getClassName());
    }

    @Test
    public void feedPagesUntilTheLastPageAndShowsServerErrors() {
        Host.login(true);
        // Page 1 of 2, so the list still has one page to load.
        server.register("mall/getWmDynamic", page(POST, 1, 2));
        Host host = warmCircle(2);
        // The load-more request for page 2 gets a 422 error with a message.
        server.register("mall/getWmDynamic", "{\"status_code\":422,\"message\":\"请稍后再试\"}");
        loadMoreFeed(host);
        assertEquals("2", server.last("getWmDynamic").param("page"));
        // The server's message is shown as the toast text unchanged.
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        // After the failure the adapter still holds only the single row from page 1.
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.wm_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void deletedPostsShowTheirNoticeAndEmptyForwardsAreRefused() {
        Host.login(true);
        // A 403 reply for the post's details.
        server.register("mall/getWmDynamicDetails", "{\"status_code\":403,\"message\":\"gone\"}");
        WmDynamicDetailsActivity details = Robolectric.buildActivity(WmDynamicDetailsActivity.class,
                new Intent().putExtra("id", "d9")).setup().get();
        Host.idle();
        // The post-removed notice becomes visible instead of the content.
        assertEquals(View.VISIBLE, details.findViewById(R.id.cancel_dynamic_text).getVisibility());

        // No shareContent extra, so the text box starts empty and nothing is typed into it.
        WMTopLineShareActivity share = Robolectric.buildActivity(WMTopLineShareActivity.class,
                new Intent().putExtra("shareId", "n9").putExtra("selectJk", 1)).setup().get();
        Host.click(share.findViewById(R.id.right_send_text));
        assertEquals("内容不可为空", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request: shareNews never reached the server.
        assertNull(server.last("shareNews"));
    }

    @Test
    public void tapsBeforeAPostLoadsDoNothing() {
        Host.login(true);
        // The headline's details fail with 403, so nothing is loaded when the taps below arrive.
        server.register("mall/getTopNewsDetails", "{\"status_code\":403,\"message\":\"gone\"}");
        TopLineDetailsActivity top = Robolectric.buildActivity(TopLineDetailsActivity.class, new Intent().putExtra("id", "n1")).setup().get();
        Host.idle();
        // Tapping the share icon on an unloaded headline must leave the removed notice shown.
        Host.click(top.findViewById(R.id.trans_image));
        assertEquals(View.VISIBLE, top.findViewById(R.id.cancel_topline_text).getVisibility());

        server.register("mall/getWmDynamicDetails", "{\"status_code\":403,\"message\":\"gone\"}");
        WmDynamicDetailsActivity details = Robolectric.buildActivity(WmDynamicDetailsActivity.class,
                new Intent().putExtra("id", "d9")).setup().get();
        Host.idle();
        // The like and follow on an unloaded post must not send anything, as the asserts at the
        // end check.
        Host.click(details.findViewById(R.id.zan_image));
        Host.click(details.findViewById(R.id.attention_text));

        // no replies loaded (404): the like on the comment sends nothing either
        WmDynamicCommentsActivity replies = Robolectric.buildActivity(WmDynamicCommentsActivity.class,
                new Intent().putExtra("cId", "c1").putExtra("dynamicId", "d9")).setup().get();
        Host.idle();
        Host.click(replies.findViewById(R.id.like_news_commit));
        // Both asserts cover all the like and follow taps above, on the post screen and on the
        // replies screen.
        assertNull(server.last("setDynamicZan"));
        assertNull(server.last("setAttention"));
    }

    @Test
    public void theCommentBoxSurvivesARotation() {
        Host.login(true);
        // An empty comment list, so the screen has no rows to restore.
        server.register("mall/getWmDynamicDetails", "{\"status_code\":200,\"data\":{\"details\":{\"user_id\":\"u2\",\"username\":\"老王\","
                + "\"coshow_content\":\"新到一批地暖\",\"comment_num\":\"0\",\"is_zan\":0,\"coshow_thumb_img\":[]},\"comment\":{\"data\":[]}}}");
        org.robolectric.android.controller.ActivityController<WmDynamicDetailsActivity> controller = Robolectric.buildActivity(
                WmDynamicDetailsActivity.class, new Intent().putExtra("id", "d1")).setup();
        Host.idle();
        // Tapping the write box shows the CommentDialog under the tag "comment".
        Host.click(controller.get().findViewById(R.id.write_text));
        // recreate() destroys and rebuilds the activity as a configuration change would, so both
        // the details and the dialog have to come back.
        controller.recreate();
        Host.idle();
        WmDynamicDetailsActivity screen = controller.get();
        assertEquals("老王", ((TextView) screen.findViewById(R.id.autho_name_text)).getText().toString());
        // instanceof is false for null, so this also asserts that a fragment with that tag exists
        // after the rebuild.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("comment") instanceof com.norvilor.amallb2b_android.view.CommentDialog);
    }

    @Test
    public void aFailedLikeShowsTheCommentAsNotLikedAgain() throws Exception {
        Host.login(true);
        // The comment starts not liked with zan_num "3".
        server.register("mall/getDynamicComments", "{\"status_code\":200,\"data\":{\"pcomments\":{\"id\":\"c1\",\"c_name\":\"老王\","
                + "\"content\":\"写得好\",\"zan_num\":\"3\",\"is_zan\":0},\"comments\":[]}}");
        WmDynamicCommentsActivity replies = Robolectric.buildActivity(WmDynamicCommentsActivity.class,
                new Intent().putExtra("cId", "c1").putExtra("dynamicId", "d1")).setup().get();
        Host.idle();
        TextView like = replies.findViewById(R.id.like_news_commit);
        // setDynamicZan is not registered, so the like is sent with c_id "c1" and then fails.
        Host.click(like);
        assertTrue(Host.key(server.last("setDynamicZan").param("key")).contains("\"c_id\":\"c1\""));
        // The icon returns to zan_small, the one the not-liked state uses.
        assertEquals(R.mipmap.zan_small, org.robolectric.Shadows.shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void feedRetriesAPageThatFailedToLoad() {
        Host.login(true);
        // Page 1 of 3, so two more pages are available.
        server.register("mall/getWmDynamic", page(POST, 1, 3));
        Host host = warmCircle(2);
        // The server is reset before loading more, so the page-2 request that follows fails.
        TestServer.get().reset();
        loadMoreFeed(host);
        assertEquals("2", server.last("getWmDynamic").param("page"));
        server.register("mall/getWmDynamic", page(POST, 2, 3));
        loadMoreFeed(host);
        // The retry asks for page "2" again instead of moving on to page 3.
        assertEquals("2", server.last("getWmDynamic").param("page"));
    }

    @Test
    public void failedCargoLikeShowsTheCargoAsNotLiked() {
        Host.login(true);
        // One cargo row through the page helper, not liked, with zan_num "4".
        server.register("mall/getCarGo", page("{\"id\":\"g1\",\"goods_name\":\"壁挂炉\",\"zan_num\":\"4\",\"is_zan\":0}", 1, 1));
        Host host = warmCircle(1);
        // row 0 is the header; mall/setCargoZan is not registered, so the like fails
        Host.click(row(host, R.id.cargo_recycle, 1, R.id.zan_text));
        // The like request is recorded even though it has no registered reply.
        assertTrue(server.last("setCargoZan") != null);
        // The row is looked up again after the click, since its holder may have been rebound.
        android.graphics.drawable.Drawable icon = ((TextView) row(host, R.id.cargo_recycle, 1, R.id.zan_text)).getCompoundDrawables()[0];
        // After the failed like the icon is zan_small again, the same one the not-liked state
        // uses.
        assertEquals(R.mipmap.zan_small, org.robolectric.Shadows.shadowOf(icon).getCreatedFromResId());
    }
}
