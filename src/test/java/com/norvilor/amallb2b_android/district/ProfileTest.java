/*
 * Checks the profile edit screen, which is opened with a field type and its current value as
 * extras: a filled edit box is posted to user/update/userinfo under that type's server key
 * together with the user_id, and the screen then finishes, while an empty box sends no request and
 * the screen stays open.
 */
package com.norvilor.amallb2b_android.district;

import android.widget.EditText;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.my.SettingInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Profile fields, each type sent under its server key; empty input sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void signIn() {
        Screens.login();
    }

    @Test
    public void phoneSentAsContactPhone() {
        // The type phone is expected to reach the server as contact_phone, not under its own name.
        server.register("beichat/user/update/userinfo", CirclesTest.OK);
        SettingInfoActivity edit = Screens.open(SettingInfoActivity.class, SettingInfoActivity.type, "phone", SettingInfoActivity.data, "");
        ((EditText) edit.findViewById(R.id.editText)).setText("13800000000");
        Screens.click(edit, R.id.sure);
        assertEquals("13800000000", server.last("user/update/userinfo").param("contact_phone"));
        assertEquals("u1", server.last("user/update/userinfo").param("user_id"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void emptyNicknameSendsNothing() {
        // No answer is registered here because no request is expected at all.
        SettingInfoActivity edit = Screens.open(SettingInfoActivity.class, SettingInfoActivity.type, "nickname", SettingInfoActivity.data, "Ann");
        Screens.click(edit, R.id.sure);
        // last returns null when no request to the path was made.
        assertNull(server.last("user/update/userinfo"));
        assertFalse(edit.isFinishing());
    }
}
