/*
 * Robolectric tests for headlines cover the category feed fragment, reading a headline with like,
 * favourite and report, and replying to a comment. They also cover author pages with follow and
 * friend request, search results and the favourites list. Each test stubs endpoints on TestServer,
 * opens a screen and checks rendered text plus the parameters of the last recorded request per
 * path. The feed test hosts its fragment in a Host activity, while the others open activities
 * through Screens with an extra such as content_id, user_id or search.
 */
package com.norvilor.amallb2b_android.district;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.NuanTongTouTiaoSearchActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.NuanTongTouTiaoSearchResultActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoPublicDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoReportActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuArticleSearchActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.fragment.NuanTongPublicFragment;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.my.MyLikeTouTiaoActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Headline feeds, reading a headline, reporting, author pages, search and favourites. */
@RunWith(RobolectricTestRunner.class)
public class HeadlinesTest {

    /**
     * Same generic success body as the circle tests.
     */
    static final String OK = CirclesTest.OK;
    /**
     * Headline id 41 by Ann (user 9) with three comments, reused in the feed, search and
     * favourites replies.
     */
    static final String ITEM = "{\"id\":41,\"top_title\":\"New heat pumps\",\"nickname\":\"Ann\",\"itemType\":1,\"comment\":3,\"user_id\":9}";

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void signIn() {
        Screens.login();
    }

    @Test
    public void feedListsHeadlinesOfItsCategory() {
        server.register("beichat/content/index", "{\"code\":200,\"data\":{\"last_page\":1,\"list\":[" + ITEM + "]}}");
        // The fragment needs an activity to live in; Robolectric's setup() runs the Host activity
        // through its start-up before the fragment is added.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment feed = NuanTongPublicFragment.newInstance("4");
        // commitNow attaches the fragment into the content view at once rather than on a later
        // pass; Ui.idle() follows before the list is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Ui.idle();
        String shown = Screens.texts(feed.getView());
        // The row joins the nickname and comment count as Ann, two spaces, then 3评论.
        assertTrue(shown, shown.contains("New heat pumps") && shown.contains("Ann  3评论"));
        // The category passed to newInstance must come back as the cate_id request parameter.
        assertEquals("4", server.last("content/index").param("cate_id"));
    }

    /**
     * Opens headline 41, likes it, adds it to favourites, then taps report.
     */
    @Test
    public void readHeadlineThenLikeAndFavourite() {
        server.register("beichat/content/detail", "{\"code\":200,\"data\":{\"content\":{\"id\":41,\"top_title\":\"New heat pumps\","
                + "\"content\":\"<p>body</p>\",\"type\":0,\"read\":5,\"user_id\":9,\"nickname\":\"Ann\"},\"is_star\":0,\"is_collect\":0,"
                + "\"share\":{\"title\":\"t\",\"desc\":\"d\",\"image\":\"\"},\"rand\":[],\"with_data\":[]}}")
                .register("beichat/comment/index", "{\"code\":200,\"data\":[]}")
                .register("beichat/content/star/add", OK)
                .register("beichat/content/collect/add", OK);
        TouTiaoPublicDetailActivity read = Screens.open(TouTiaoPublicDetailActivity.class, TouTiaoPublicDetailActivity.content_id, "41");
        String shown = Screens.texts(read);
        // read 5 must render as 5阅读.
        assertTrue(shown, shown.contains("New heat pumps") && shown.contains("5阅读"));
        Screens.click(read, R.id.image_zan);
        assertEquals("41", server.last("content/star/add").param("content_id"));
        Screens.click(read, R.id.message_image);
        // The favourite request carries the author's nickname taken from the detail content.
        assertEquals("Ann", server.last("content/collect/add").param("nickname"));
        Screens.click(read, R.id.reporting);
        assertEquals(TouTiaoReportActivity.class, Screens.next(read));
    }

    @Test
    public void signedOutLikeAsksForLogin() {
        // Blanking the token signs the user out for this test, so a like must route to login and
        // send no star request.
        SPUtils.getInstance().put("token", "");
        server.register("beichat/content/detail", "{\"code\":200,\"data\":{\"content\":{\"id\":41,\"top_title\":\"x\",\"content\":\"\"},"
                + "\"share\":{},\"rand\":[],\"with_data\":[]}}").register("beichat/comment/index", "{\"code\":200,\"data\":[]}");
        TouTiaoPublicDetailActivity read = Screens.open(TouTiaoPublicDetailActivity.class, TouTiaoPublicDetailActivity.content_id, "41");
        Screens.click(read, R.id.image_zan);
        assertEquals(LoginActivity.class, Screens.next(read));
        assertNull(server.last("content/star/add"));
    }

    /**
     * The comment list holds one comment, but comment/detail has no registered reply; writing a
     * reply in that state must not throw and must send no comment/comment request.
     */
    @Test
    public void aReplyToACommentWhoseRepliesFailedToLoadDoesNotCrash() {
        server.register("beichat/content/detail", "{\"code\":200,\"data\":{\"content\":{\"id\":41,\"top_title\":\"x\",\"content\":\"\"},"
                + "\"share\":{},\"rand\":[],\"with_data\":[]}}")
                .register("beichat/comment/index", "{\"code\":200,\"data\":[{\"id\":7,\"nickname\":\"Bo\",\"comment_content\":\"Nice\"}]}");
        TouTiaoPublicDetailActivity read = Screens.open(TouTiaoPublicDetailActivity.class, TouTiaoPublicDetailActivity.content_id, "41");
        Screens.texts(read);
        read.findViewById(R.id.time_commentnum).performClick(); // comment/detail has no answer
        Ui.idle();
        Screens.popup(read).findViewById(R.id.write_text).performClick();
        Ui.idle();
        // The reply box is a DialogFragment tagged comment; its first content child is a row with
        // the EditText at index 0 and the send control at index 1.
        DialogFragment box = (DialogFragment) read.getSupportFragmentManager().findFragmentByTag("comment");
        ViewGroup row = (ViewGroup) ((ViewGroup) box.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) row.getChildAt(0)).setText("Agreed");
        row.getChildAt(1).performClick();
        Ui.idle();
        // Reaching this line without an exception is the main check; no reply request may be
        // recorded.
        assertNull(server.last("comment/comment"));
    }

    /**
     * Choosing the first label (Spam, id 3) plus a reason sends report_cate_id 3 for content 41,
     * then the screen finishes.
     */
    @Test
    public void reportWithReason() {
        server.register("beichat/reporrt/index", "{\"code\":200,\"data\":[{\"id\":3,\"cate_name\":\"Spam\"}]}")
                .register("beichat/reporrt/add", OK);
        TouTiaoReportActivity report = Screens.open(TouTiaoReportActivity.class, TouTiaoReportActivity.content_id, "41");
        ((ViewGroup) report.findViewById(R.id.labels)).getChildAt(0).performClick();
        ((EditText) report.findViewById(R.id.editText)).setText("ads");
        Screens.click(report, R.id.sure);
        assertEquals("3", server.last("reporrt/add").param("report_cate_id"));
        assertEquals("41", server.last("reporrt/add").param("content_id"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void authorPageFollowAndAddFriend() {
        // type 1 must render as 个人认证 and sign as the 简介 line; is_attention 0 and is_friend false
        // leave follow and friend request available.
        server.register("beichat/attention/content", "{\"code\":200,\"data\":{\"uuid\":\"a9\",\"nickname\":\"Ann\",\"type\":1,\"sign\":\"hi\","
                + "\"is_attention\":0,\"is_friend\":false,\"content\":[],\"last_page\":1}}")
                .register("beichat/content/collect/index", "{\"code\":200,\"data\":{\"list\":{\"last_page\":1,\"data\":[]}}}")
                .register("beichat/attention/add", OK).register("beichat/chat/apply/friend", OK);
        TouTiaoZhuDetailActivity author = Screens.open(TouTiaoZhuDetailActivity.class, TouTiaoZhuDetailActivity.user_id, "9");
        String shown = Screens.texts(author);
        assertTrue(shown, shown.contains("Ann") && shown.contains("认证：个人认证") && shown.contains("简介：hi"));
        Screens.click(author, R.id.is_attention);
        // Only the presence of master_id in the body is checked, and the body doubles as the
        // failure message.
        assertTrue(server.last("attention/add").body, server.last("attention/add").body.contains("master_id"));
        // The friend request asks for a note in a popup, sent as the message parameter.
        Screens.click(author, R.id.friend_image);
        BasePopupView ask = Screens.popup(author);
        ((EditText) ask.findViewById(R.id.info)).setText("hello");
        ask.findViewById(R.id.sure).performClick();
        Ui.idle();
        assertEquals("hello", server.last("chat/apply/friend").param("message"));
    }

    @Test
    public void searchOpensResultsAndFavouritesList() {
        NuanTongTouTiaoSearchActivity search = Screens.open(NuanTongTouTiaoSearchActivity.class);
        EditText box = search.findViewById(R.id.editText_search);
        box.setText("pump");
        // Firing the IME search action on the box must launch the results screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.idle();
        assertEquals(NuanTongTouTiaoSearchResultActivity.class, Screens.next(search));
        // Registered only now, because the results screen is opened in the next step with its own
        // search extra.
        server.register("beichat/search/content", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[" + ITEM + "]}}");
        NuanTongTouTiaoSearchResultActivity found = Screens.open(NuanTongTouTiaoSearchResultActivity.class, NuanTongTouTiaoSearchResultActivity.search, "pump");
        assertTrue(Screens.texts(found).contains("New heat pumps"));
        assertEquals("pump", server.last("search/content").param("search"));

        server.register("beichat/content/collect/index", "{\"code\":200,\"data\":{\"list\":{\"last_page\":1,\"data\":[{\"content\":"
                + ITEM + ",\"nickname\":\"Ann\",\"user_id\":9}]}}}");
        MyLikeTouTiaoActivity likes = Screens.open(MyLikeTouTiaoActivity.class);
        assertTrue(Screens.texts(likes).contains("New heat pumps"));
        // The favourites list must be requested for user u1.
        assertEquals("u1", server.last("content/collect/index").param("user_id"));
    }

    /**
     * star_count arrives as the string 12 and must be shown as 12, with no 万 unit added.
     */
    @Test
    public void authorCountsShowAsSent() {
        server.register("beichat/attention/content", "{\"code\":200,\"data\":{\"uuid\":\"a9\",\"nickname\":\"Ann\",\"sign\":\"\","
                + "\"content_count\":\"3\",\"star_count\":\"12\",\"content\":[],\"last_page\":1}}")
                .register("beichat/content/collect/index", "{\"code\":200,\"data\":{\"list\":{\"last_page\":1,\"data\":[]}}}");
        String shown = Screens.texts(Screens.open(TouTiaoZhuDetailActivity.class, TouTiaoZhuDetailActivity.user_id, "9"));
        assertTrue(shown, shown.contains("12") && !shown.contains("万"));
    }

    /**
     * The second reply is registered before the second search, and the list must then show only
     * Valve care, so the earlier results must be replaced rather than appended.
     */
    @Test
    public void newArticleSearchReplacesTheEarlierResults() {
        server.register("beichat/content/collect/index", "{\"code\":200,\"data\":{\"list\":{\"last_page\":1,\"data\":[{\"content\":"
                + ITEM + ",\"user_id\":9}]}}}");
        TouTiaoZhuArticleSearchActivity find = Screens.open(TouTiaoZhuArticleSearchActivity.class, TouTiaoZhuArticleSearchActivity.user_id, "9");
        ((EditText) find.findViewById(R.id.editText_search)).setText("pump");
        Screens.click(find, R.id.search);
        server.register("beichat/content/collect/index", "{\"code\":200,\"data\":{\"list\":{\"last_page\":1,\"data\":[{\"content\":"
                + "{\"id\":42,\"top_title\":\"Valve care\",\"itemType\":1},\"user_id\":9}]}}}");
        ((EditText) find.findViewById(R.id.editText_search)).setText("valve");
        Screens.click(find, R.id.search);
        String shown = Screens.texts(find);
        assertTrue(shown, shown.contains("Valve care") && !shown.contains("New heat pumps"));
    }
}
