/*
 * Lazily builds one shared ApiUtilBeiChat from ApiRetrofitBeiChat and returns it on every later
 * call. Locking on MONITOR makes concurrent first calls create it only once.
 */
package com.norvilor.amallb2b_android.netpublic.apibeichat;

public class ApiFactoryBeiChat {
    protected final static Object MONITOR = new Object();

    private static ApiUtilBeiChat apiUtil = null;

    public static ApiUtilBeiChat getApiUtil() {
        synchronized (MONITOR) {
            if (apiUtil == null) {
                apiUtil = new ApiRetrofitBeiChat().getApi();
            }
            return apiUtil;
        }
    }


}
