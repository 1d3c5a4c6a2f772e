/*
 * OkHttp interceptor that logs each request's URL and body, sends it on through the chain, then
 * logs the response URL, up to 1 MiB of its body and the elapsed time. It returns the response
 * untouched.
 */
package com.norvilor.amallb2b_android.netpublic;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        // A request without a body, such as a GET, logs an empty string after the URL.
        Log.e("gu", String.format("发送请求 %s %n%s", request.url(), chain.request().body() == null ? "" : Objects.requireNonNull(chain.request().body()).toString()));
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // peekBody copies at most 1,048,576 bytes without consuming the real body, so later
        // readers still get the full response; longer bodies are cut off in the log only.
        ResponseBody body = response.peekBody(1024 * 1024);
        // Nanoseconds divided by 1e6 give milliseconds, e.g. 12,345,678 ns prints as 12.3ms.
        Log.e("gu", String.format(Locale.getDefault(), "接收响应: [%s] %n返回json:%n【%s】 %.1fms", response.request().url(), body.string(), (t2 - t1) / 1e6d));
        return response;
    }
}
