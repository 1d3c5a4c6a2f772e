/*
 * Runs the agent screens under Robolectric against canned answers: in the agent centre, a shop
 * whose sfdls is 0 must show the apply label and pass its shid to the introduce screen as shopId.
 * On the apply form a seven-digit phone must be refused with a format toast and no request, and
 * the same form then posts the phone as lxdh and the shop id as shid once the number has eleven
 * digits. Each test signs in itself.
 */
package com.norvilor.amallb2b_android.home;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.agent.AgentCenterShopActivity;
import com.norvilor.amallb2b_android.ui.activity.agent.AgentIntroduceActivity;
import com.norvilor.amallb2b_android.ui.activity.agent.ApplyAgentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The agent centre offers to apply to a shop; the application needs an 11-digit phone. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void aShopNotYetAgentedOffersToApply() {
        Screens.login();
        // sfdls "0" is the value the test expects to produce the 立即申请 label on the row.
        server.register("mall/bbm_shop/shop/shgl/getProxyShopList",
                "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"shid\":\"s1\",\"dpmc\":\"瓷砖专营店\",\"dplbmc\":\"建材\",\"sfdls\":\"0\"}]}}");
        AgentCenterShopActivity centre = Ui.open(AgentCenterShopActivity.class, new Intent());
        RecyclerView list = Screens.list(centre.getWindow().getDecorView(), R.id.rlv_agent_shop);
        TextView apply = list.getChildAt(0).findViewById(R.id.tv_rapid_procurement);
        assertEquals("立即申请", apply.getText().toString());
        apply.performClick();
        // Ui.next returns the intent the click recorded, so its component and extras are checked
        // directly.
        Intent next = Ui.next(centre);
        assertEquals(AgentIntroduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("shopId"));
    }

    @Test
    public void theApplicationIsSentOnlyWithAnElevenDigitPhone() {
        Screens.login();
        server.register("mall/bbm_shop/shop/yxsz/dlssq", "{\"flag\":true}");
        ApplyAgentActivity apply = Ui.open(ApplyAgentActivity.class, new Intent().putExtra("shopId", "s1"));
        ((EditText) apply.findViewById(R.id.et_name)).setText("王工");
        EditText tel = apply.findViewById(R.id.et_tel);
        // Seven digits, four short of the eleven the form requires.
        tel.setText("1380000");
        apply.findViewById(R.id.tv_sure).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // A null last request proves the short number was rejected before anything was sent.
        assertNull(server.last("dlssq"));
        // Runs queued work so the refusal has settled before the retry with a full number.
        Ui.idle();
        tel.setText("13800000000");
        apply.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        assertEquals("13800000000", server.last("dlssq").param("lxdh"));
        assertEquals("s1", server.last("dlssq").param("shid"));
        // The success toast replaces the earlier format toast as the latest one.
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
    }
}
