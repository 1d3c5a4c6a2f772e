/*
 * Derives a device identifier by hashing ANDROID_ID with the build brand and model, plus the
 * serial before API 26, using MD5 and keeping 16 hex characters of the digest.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SystemUtils {

    public static String getUniqueIdentificationCode(Context context){
        String uniqueCode;

        String androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Build.SERIAL is deprecated from API 26, so it is mixed in only on older releases;
        // changing this combination changes the identifier on every device.
        if(Build.VERSION.SDK_INT>=26) {
            uniqueCode=toMD5(androidID+Build.BRAND+Build.MODEL);
        }
        else {
            uniqueCode=toMD5(androidID+Build.SERIAL+Build.BRAND+Build.MODEL);
        }
       return uniqueCode;
    }

    private static String toMD5(String text) {
        // 加密后的字符串
        String encodeStr="";
        //MessageDigest类用于为应用程序提供信息摘要算法的功能，如 MD5 或 SHA 算法
        MessageDigest messageDigest=null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        byte[] encodes=messageDigest.digest(text.getBytes());
        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < encodes.length; i++) {
            //将字节转换为两位十六进制字符串
            String indexStr=Integer.toHexString(0xff & encodes[i]);
            if (indexStr.length() < 2) {
                sb.append(0);
            }
            sb.append(indexStr);
        }
        //获取完整加密字符串
        String completeStr=sb.toString();
        //取中间的16位字符，从第8位开始，共16位
        encodeStr=completeStr.substring(8, 24);
        return encodeStr;
    }

}
