/*
 * Lazily builds one supplier ApiUtil through ApiRetrofit and hands that same instance to every
 * caller, with creation guarded by the MONITOR lock.
 */
package com.norvilor.amallb2b_android.netpublic.apisupplier;

public class ApiFactory {
    protected final static Object MONITOR = new Object();

    private static ApiUtil apiUtil = null;

    public static ApiUtil getApiUtil() {
        synchronized (MONITOR) {
            if (apiUtil == null) {
                apiUtil = new ApiRetrofit().getApi();
            }
            return apiUtil;
        }
    }


}
