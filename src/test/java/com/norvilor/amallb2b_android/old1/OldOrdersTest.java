package com.norvilor.amallb2b_android.old1;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.ShLogisticsActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Round 3, older screens: jobs 76 (order centre), 77 (merchant shipping), 84 (A-coin), 85 (commission), 86 (coupons). */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersTest {

    private static final String KEY = "0123456789abcdef";

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        System.setProperty("amall.aes.key", KEY);
        SPUtils.getInstance().put("token", "t1");
        SPUtils.getInstance().put("city_id", "5");
        SPUtils.getInstance().put("identify", "0");
    }

    private static String orders(String status, String logisticsType) {
        return "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"order_id\":\"9\",\"company\":\"ShopA\","
                + "\"end_price\":\"12.50\",\"order_status\":\"" + status + "\",\"is_return_cash\":\"0\",\"is_invoice\":\"0\","
                + "\"logistics_type\":\"" + logisticsType + "\",\"goods\":[{\"name\":\"Valve\",\"price\":\"6.25\",\"num\":\"2\"}]}]}}";
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The first shown view under root whose text is text, or null. */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The JSON an old-protocol request carried in its encrypted "key". */
    private static String plain(String key) throws Exception {
        byte[] all = Base64.decode(key, Base64.NO_WRAP);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(Arrays.copyOf(all, 16)));
        return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static Intent label(int label) {
        return new Intent().putExtra("label", label);
    }

    @Test
    public void shipButtonStaysOffUntilBothLogisticsFieldsAreFilled() {
        ShLogisticsActivity ship = open(ShLogisticsActivity.class, new Intent().putExtra("label", 0).putExtra("order_id", "9"));
        assertFalse(ship.findViewById(R.id.logistics_btn).isEnabled());
        ((EditText) ship.findViewById(R.id.dbwl_edit)).setText("SF");
        assertFalse(ship.findViewById(R.id.logistics_btn).isEnabled());
        ((EditText) ship.findViewById(R.id.kudh_edit)).setText("SF123");
        assertTrue(ship.findViewById(R.id.logistics_btn).isEnabled());
    }

    @Test
    public void shipFormSendsTheLogisticsEncrypted() throws Exception {
        server.register("mall/setRightBh", "{\"status_code\":200,\"message\":\"ok\"}");
        ShLogisticsActivity ship = open(ShLogisticsActivity.class, new Intent().putExtra("label", 0).putExtra("order_id", "9").putExtra("logistics_type", "2"));
        ((EditText) ship.findViewById(R.id.dbwl_edit)).setText("SF");
        ((EditText) ship.findViewById(R.id.kudh_edit)).setText("SF123");
        ship.findViewById(R.id.logistics_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String sent = plain(server.last("setRightBh").param("key"));
        assertTrue(sent, sent.contains("\"order_id\":\"9\"") && sent.contains("SF123"));
        assertTrue(ship.isFinishing());
    }
}
