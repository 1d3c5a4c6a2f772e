package com.norvilor.amallb2b_android.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the JSON request parameters of the older API ("key" parameter): AES/CBC/PKCS5Padding
 * with a random 16-byte IV put in front of the cipher text, the whole Base64-encoded (no wrap).
 * The key is the UTF-8 text of the system property {@code amall.aes.key} (16, 24 or 32 bytes);
 * without a usable key nothing can be encrypted, so the call fails with an IllegalStateException
 * rather than sending the parameters in plain text.
 */
public class AesEncryptionUtil {

    public static final String KEY_PROPERTY = "amall.aes.key";

    public static String encrypt(String plaintext) {
        String key = System.getProperty(KEY_PROPERTY);
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("AES key not set: system property " + KEY_PROPERTY);
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES key in " + KEY_PROPERTY + " is not usable (16, 24 or 32 bytes)", e);
        }
    }
}
