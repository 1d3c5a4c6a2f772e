/*
 * Holds the API and H5 base addresses as mutable static fields and switches both together by an
 * environment label.
 */
package com.norvilor.amallb2b_android.utils;

public class UrlManager {
    public static String BASE_URL = "https://www.trade-portal.example/api/";
    public static String BASE_H5_URL = "http://app.trade-portal.example/#/";

    public static void replaceHostManager(String s) {
        // A null label, or any label other than the two known ones, selects the production
        // addresses, which are also the initial values.
        if (s == null) {
            s = "生产环境";
        }
        switch (s) {
            case "生产环境":
                BASE_URL = "https://www.trade-portal.example/api/";
                BASE_H5_URL = "http://app.trade-portal.example/#/";
                break;
            case "测试环境":
                BASE_URL = "http://203.0.113.10:8001/";
                BASE_H5_URL = "http://203.0.113.10:8066/#/";
                break;
            default:
                BASE_URL = "https://www.trade-portal.example/api/";
                BASE_H5_URL = "http://app.trade-portal.example/#/";
                break;
        }
    }
}
