package com.norvilor.amallb2b_android.testsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.robolectric.Shadows.shadowOf;

/**
 * Screen helpers that the screen tests share: log in, open a screen, let its calls land, read it, and
 * read back what an older-protocol request sent.
 */
public final class Ui {

    private Ui() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Logs in as a user does, through LoginActivity's own views: the stand-in answers the login with
     * the token "t1" in its header, the user (city cityId, mobile 13800000000) and one identity vipId,
     * which is taken ("-1": none). The session is what the login itself stores.
     */
    public static void login(String vipId, String cityId) {
        TestServer.get().register("mall/web_oauth/login", "{\"flag\":true,\"code\":20000}", Map.of("token", "t1"))
                .register("mall/bbm_user/user/findUser", "{\"flag\":true,\"data\":{\"id\":\"7\",\"type\":\"1\",\"cityId\":\""
                        + cityId + "\",\"cityName\":\"杭州\",\"username\":\"u1\",\"mobile\":\"13800000000\"}}")
                .register("mall/bbm_user/suit/findSuitByUserIdAndPay", "{\"flag\":true,\"data\":"
                        + ("-1".equals(vipId) ? "[]" : "[{\"id\":" + vipId + ",\"suitName\":\"会员\"}]") + "}")
                .register("mall/bbm_user/user/changeSystem", "{\"flag\":true}");
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("pw123");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        login.findViewById(R.id.iv_login).performClick();
        idle();
        next(login); // the main screen that the login opens: the test goes on from its own screen
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The JSON an older-protocol request carried in its "key" parameter (IV + AES/CBC, key of amall.aes.key). */
    public static String plain(String key) throws Exception {
        byte[] all = Base64.decode(key, Base64.NO_WRAP);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(System.getProperty("amall.aes.key").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Arrays.copyOf(all, 16)));
        return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }
}
