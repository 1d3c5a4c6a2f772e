/*
 * Provides a blank activity that the warm-circle tests build with Robolectric to host one fragment
 * in R.id.container, plus static helpers those tests share. login() writes the session into
 * SPUtils and sets the AES key property, and show() and click() drain the main looper so work
 * posted by a screen has run before a test asserts. next() reads back the intents a screen
 * started, and key() decrypts the "key" request parameter with the same test key that login()
 * installs.
 */
package com.norvilor.amallb2b_android.warmcircle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.robolectric.Shadows.shadowOf;

/** Test host for the warm circle's fragments (nothing in the app opens them), plus small helpers. */
public class Host extends BaseActivity {

    /**
     * Sixteen UTF-8 bytes, so key() builds an AES-128 key from it; login() sets the same string as
     * the amall.aes.key system property, and key() can only decrypt payloads encrypted with these
     * bytes.
     */
    static final String AES = "0123456789abcdef";

    /**
     * Logged in means token "t1" and userid "u1"; logged out writes empty strings over both
     * entries instead of removing them.
     */
    static void login(boolean in) {
        System.setProperty("amall.aes.key", AES);
        SPUtils.getInstance().put("token", in ? "t1" : "");
        SPUtils.getInstance().put("userid", in ? "u1" : "");
    }

    /**
     * commitNow adds the fragment synchronously, so its views exist on return, and idle() then
     * runs work posted while it was created.
     */
    static Host show(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        idle();
        return host;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call consumes one recorded intent and returns null once none are left.
     */
    static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** the JSON the app encrypted into the "key" parameter (test key above) */
    static String key(String sent) throws Exception {
        // The first 16 bytes are the CBC IV and the rest is ciphertext, so an input shorter than
        // 16 bytes fails in IvParameterSpec.
        byte[] all = Base64.decode(sent, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    /**
     * performClick runs the listener at once; idle() then drains anything it posted, such as the
     * handling of a reply.
     */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * show() adds fragments to R.id.container, so this layout has to provide that id.
     */
    @Override
    protected int bindLayout() {
        return R.layout.wm_blank_layout;
    }

    /**
     * The lifecycle hooks stay empty, so the host itself makes no requests and sets up no views.
     */
    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
