/*
 * Robolectric tests drive the circle screens against a stubbed HTTP server. Each test registers
 * canned JSON for the endpoint paths a screen will call and then opens the activity through
 * Screens. It checks the rendered text, the activity launched next (via Screens.next) and the
 * parameters of the last request recorded for a path. Every test starts signed in through the
 * @Before hook, and a signed-out case blanks the stored value afterwards. Replies are always
 * registered before the screen that requests them is opened, and chained register calls stack
 * several endpoints on one server.
 */
package com.norvilor.amallb2b_android.district;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanAddActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanHomeActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanMyActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanMyCheckActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanNewCreateActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanNewCreateResultActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanNewTieActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanTieDetailActivity;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Circles (暖圈) — discover and join, my circles and requests, create, post and read. */
@RunWith(RobolectricTestRunner.class)
public class CirclesTest {

    /**
     * Generic success body with code 200 and an empty data array, for endpoints whose reply
     * content the screens only need to accept; HeadlinesTest reuses it.
     */
    static final String OK = "{\"code\":200,\"message\":\"操作成功\",\"data\":[]}";
    /**
     * One circle post (id 7, in circle 5, two comments) spliced into the circleIndex feed; its
     * post_title is the text the home-screen assertion looks for.
     */
    static final String POST = "{\"id\":7,\"nickname\":\"Ann\",\"post_title\":\"Boiler tips\",\"circle_name\":\"Heating\","
            + "\"post_cover\":[],\"itemType\":1,\"comment\":2,\"circle_id\":5}";

    /**
     * JUnit builds a new test instance per test method, so each test gets its own stub server and
     * its own registrations.
     */
    @Rule
    public TestServer server = new TestServer();
    /**
     * Holds the PNG used as the circle avatar; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs before every test so each screen opens with a user; the signed-out test undoes this by
     * blanking the stored uuid.
     */
    @Before
    public void signIn() {
        Screens.login();
    }

    /**
     * Two screens in one test: the home feed with its add button, then a circle's detail page
     * where joining asks for a note in a popup before the join request goes out.
     */
    @Test
    public void homeShowsPostsAndCirclesThenJoinSendsNote() {
        server.register("beichat/circle/circleIndex", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[" + POST + "],"
                + "\"circleList\":[{\"id\":5,\"circles_title\":\"Heating club\",\"circles_avatar\":\"\"}]}}");
        NuanQuanHomeActivity home = Screens.open(NuanQuanHomeActivity.class);
        String shown = Screens.texts(home);
        assertTrue(shown, shown.contains("Boiler tips") && shown.contains("Heating club"));
        // The home feed request must carry u1, the user id these tests run as.
        assertEquals("u1", server.last("circle/circleIndex").param("user_id"));
        Screens.click(home, R.id.image_nuanquan_add);
        assertEquals(NuanQuanAddActivity.class, Screens.next(home));

        // The detail reply marks the viewer as not joined (is_join 0) with an empty post list, and
        // applyJoin gets the generic success reply.
        server.register("beichat/circle/postList", "{\"code\":200,\"data\":{\"circles_title\":\"Heating club\",\"circles_desc\":\"warm\","
                + "\"is_join\":0,\"post_list\":{\"last_page\":1,\"data\":[]}}}")
                .register("beichat/circle/applyJoin", OK);
        // The circle id travels as a string extra under the activity's circle_id key and must come
        // back as the circle_id parameter of applyJoin.
        NuanQuanDetailActivity detail = Screens.open(NuanQuanDetailActivity.class, NuanQuanDetailActivity.circle_id, "5");
        assertTrue(Screens.texts(detail).contains("Heating club"));
        Screens.click(detail, R.id.image_nuanquan_join);
        BasePopupView note = Screens.popup(detail);
        ((EditText) note.findViewById(R.id.info)).setText("let me in");
        // Confirming the popup sends the join; Ui.idle() is called before the recorded request is
        // read.
        note.findViewById(R.id.sure).performClick();
        Ui.idle();
        assertEquals("5", server.last("circle/applyJoin").param("circle_id"));
        assertEquals("let me in", server.last("circle/applyJoin").param("message"));
    }

    /**
     * With an empty recommend list, the categories from the orther block (Boilers, holding Heating
     * club) must still be listed and the empty-state view must stay hidden.
     */
    @Test
    public void addScreenShowsAllCirclesWhenNoneIsRecommended() {
        server.register("beichat/circle/allCircleList", "{\"code\":200,\"data\":{\"recommend\":[],\"orther\":{\"last_page\":1,"
                + "\"data\":[{\"id\":3,\"cate_name\":\"Boilers\",\"circle_list\":[{\"id\":5,\"circles_title\":\"Heating club\","
                + "\"circles_avatar\":\"\"}]}]}}}");
        NuanQuanAddActivity add = Screens.open(NuanQuanAddActivity.class);
        String shown = Screens.texts(add);
        assertTrue(shown, shown.contains("Boilers") && shown.contains("Heating club"));
        assertEquals(View.GONE, add.findViewById(R.id.empty_ll).getVisibility());
    }

    @Test
    public void signedOutAddingACircleAsksForLogin() {
        // Blanking uuid after the @Before sign-in makes the user count as signed out for this test
        // only.
        SPUtils.getInstance().put("uuid", "");
        server.register("beichat/circle/circleIndex", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[],\"circleList\":[]}}");
        NuanQuanHomeActivity home = Screens.open(NuanQuanHomeActivity.class);
        // Tapping the all-circles area must route to LoginActivity instead of the add screen.
        Screens.click(home, R.id.all_nuanquan_rl);
        assertEquals(LoginActivity.class, Screens.next(home));
    }

    /**
     * Lists the user's circles, then handles one pending join request on the check screen.
     */
    @Test
    public void myCirclesAndApprovingARequest() {
        server.register("beichat/circle/myCircle", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[{\"id\":5,"
                + "\"circles_title\":\"Heating club\",\"circles_avatar\":\"\",\"publish_count\":12}]}}");
        NuanQuanMyActivity my = Screens.open(NuanQuanMyActivity.class);
        String shown = Screens.texts(my);
        // publish_count 12 must render as 12 followed by the 条更新 suffix.
        assertTrue(shown, shown.contains("Heating club") && shown.contains("12条更新"));

        // apply 1 with status 0 gives one pending request row from Bob; examine gets the generic
        // success reply.
        server.register("beichat/circle/myApply", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[{\"id\":31,\"apply\":1,"
                + "\"nickname\":\"Bob\",\"circle_name\":\"Heating club\",\"status\":0,\"message\":\"hello\"}]}}")
                .register("beichat/circle/examine", OK);
        NuanQuanMyCheckActivity check = Screens.open(NuanQuanMyCheckActivity.class);
        // The row text joins the request wording with the circle name inside 《》 brackets.
        assertTrue(Screens.texts(check).contains("请求加入 《Heating club》"));
        // The returned text is discarded; the call is made before reaching into a row's view, as
        // these tests do elsewhere before touching list children.
        Screens.texts(check);
        check.findViewById(R.id.agree).performClick();
        Ui.idle();
        // Agreeing sends the request id 31 as apply_id with status 1, and the row must then read
        // 已同意.
        assertEquals("31", server.last("circle/examine").param("apply_id"));
        assertEquals("1", server.last("circle/examine").param("status"));
        assertTrue(Screens.texts(check).contains("已同意"));
    }

    /**
     * Submit is pressed three times: with no avatar, with avatar and text but no category, and
     * with everything set; only the last may reach circle/create.
     */
    @Test
    public void createCircleWithAvatarAndCategory() throws Exception {
        server.register("beichat/circle/cates", "{\"code\":200,\"data\":[{\"id\":3,\"cate_name\":\"Boilers\"}]}")
                .register("beichat/circle/create", OK);
        NuanQuanNewCreateActivity create = Screens.open(NuanQuanNewCreateActivity.class);
        Screens.click(create, R.id.sure);
        // The avatar is checked first, so a fully empty form fails on it before any text field.
        assertEquals("请选择头像!", Screens.toast());

        // A real 4x4 PNG is written so the screen receives an actual image file instead of an
        // empty one.
        File png = tmp.newFile("a.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file Uri back through onActivityResult as a successful pick, so no system
        // picker is involved.
        create.onActivityResult(17, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ((EditText) create.findViewById(R.id.circles_title)).setText("Pumps");
        ((EditText) create.findViewById(R.id.circles_linkman)).setText("Lee");
        ((EditText) create.findViewById(R.id.circles_phone)).setText("13800000000");
        ((EditText) create.findViewById(R.id.circles_desc)).setText("About pumps");
        Screens.click(create, R.id.sure);
        // With avatar and all four text fields filled, the category is the only gap left, and no
        // create request may have been sent.
        assertEquals("请选择暖圈类别!", Screens.toast());
        assertNull(server.last("circle/create"));

        // The choose view opens a popup listing the categories from circle/cates; tapping its
        // first row must copy Boilers into the choose view.
        Screens.click(create, R.id.choose);
        Screens.texts(Screens.popup(create));
        androidx.recyclerview.widget.RecyclerView list = Screens.popup(create).findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        Ui.idle();
        assertEquals("Boilers", ((TextView) create.findViewById(R.id.choose)).getText().toString());
        Screens.click(create, R.id.sure);
        // The title is checked in the raw request body rather than as one named parameter.
        assertTrue(server.last("circle/create").body.contains("Pumps"));
        // A successful create moves on to the result screen.
        assertEquals(NuanQuanNewCreateResultActivity.class, Screens.next(create));
    }

    /**
     * Reads post 7 with one comment and likes it, then opens an empty post-writing screen and
     * submits it without a title.
     */
    @Test
    public void readPostLikeItAndPostNeedsTitle() {
        server.register("beichat/circle/postDetail", "{\"code\":200,\"data\":{\"post_title\":\"Boiler tips\",\"post_desc\":\"<p>x</p>\","
                + "\"circle_name\":\"Heating club\",\"user_count\":\"9\",\"comment\":\"1\",\"star\":\"0\",\"is_star\":0,\"read\":3,"
                + "\"post_comment\":[{\"id\":2,\"nickname\":\"Bob\",\"comment_content\":\"Nice post\",\"star\":0}],"
                + "\"share\":{\"title\":\"t\",\"desc\":\"d\",\"image\":\"\"}}}")
                .register("beichat/circle/postStars", OK);
        NuanQuanTieDetailActivity post = Screens.open(NuanQuanTieDetailActivity.class, NuanQuanTieDetailActivity.post_id, "7");
        String shown = Screens.texts(post);
        // user_count 9 must render as 9 followed by 人已加入圈子.
        assertTrue(shown, shown.contains("Boiler tips") && shown.contains("Nice post") && shown.contains("9人已加入圈子"));
        Screens.click(post, R.id.image_zan);
        assertEquals("7", server.last("circle/postStars").param("post_id"));

        NuanQuanNewTieActivity tie = Screens.open(NuanQuanNewTieActivity.class);
        // The submit button is enabled by hand before the click so the empty form reaches the
        // title check.
        tie.findViewById(R.id.sure).setEnabled(true);
        Screens.click(tie, R.id.sure);
        assertEquals("请填写标题!", Screens.toast());
        // An empty title must stop the posting request from being sent.
        assertNull(server.last("circle/posting"));
    }

    /**
     * A like from the comment popup must go to the circle endpoint postStars with the comment's
     * post_id 7, never to the headline endpoint content/star/add.
     */
    @Test
    public void likingThePostFromACommentPopupSendsTheCirclePost() {
        server.register("beichat/circle/postDetail", "{\"code\":200,\"data\":{\"post_title\":\"Boiler tips\",\"post_desc\":\"\","
                + "\"is_star\":0,\"post_comment\":[{\"id\":2,\"post_id\":7,\"nickname\":\"Bob\",\"comment_content\":\"Nice post\"}]}}")
                .register("beichat/circle/postStars", OK);
        NuanQuanTieDetailActivity post = Screens.open(NuanQuanTieDetailActivity.class, NuanQuanTieDetailActivity.post_id, "7");
        Screens.texts(post);
        // Tapping the comment count opens the popup that holds the like button.
        Screens.click(post, R.id.time_commentnum);
        Screens.popup(post).findViewById(R.id.zan_image).performClick();
        Ui.idle();
        assertNull(server.last("content/star/add"));
        assertEquals("7", server.last("circle/postStars").param("post_id"));
    }

    /**
     * is_attention 0 makes the first tap a follow; the second tap must call attention/del with the
     * author's user_id 9 as master_id.
     */
    @Test
    public void secondTapOnFollowUnfollowsTheAuthor() {
        server.register("beichat/circle/postDetail", "{\"code\":200,\"data\":{\"post_title\":\"Boiler tips\",\"post_desc\":\"\","
                + "\"user_id\":9,\"is_attention\":0,\"post_comment\":[]}}")
                .register("beichat/attention/add", OK).register("beichat/attention/del", OK);
        NuanQuanTieDetailActivity post = Screens.open(NuanQuanTieDetailActivity.class, NuanQuanTieDetailActivity.post_id, "7");
        Screens.click(post, R.id.guanzhu_iamge);
        Screens.click(post, R.id.guanzhu_iamge);
        assertEquals("9", server.last("attention/del").param("master_id"));
    }
}
