package com.norvilor.amallb2b_android.net;

import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the mall API (BBMApiStores, RxJava 1). The base URL is the setting
 * (system property) amall.url.mall, by default the production host. The server hands the login
 * token in the "token" response header; it is kept in SPUtils and goes with every request in the
 * same header. The bank-card check (a URL of its own host) goes to the setting amall.url.bankcard
 * when it is set.
 */
public class AppClient {

    public static final String BASE_URL = "https://www.trade-portal.example/api/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getWorkerRetrofit() {
        String baseUrl = System.getProperty("amall.url.mall", BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        HttpUrl url = chain.request().url();
                        String bankCard = System.getProperty("amall.url.bankcard");
                        if (bankCard != null && url.encodedPath().equals("/validateAndCacheCardInfo.json")) {
                            builder.url(HttpUrl.get(bankCard + "validateAndCacheCardInfo.json?" + url.encodedQuery()));
                        }
                        String token = SPUtils.getInstance().getString("token");
                        if (token.length() > 0) {
                            builder.header("token", token);
                        }
                        okhttp3.Response response = chain.proceed(builder.build());
                        String newToken = response.header("token");
                        if (newToken != null && newToken.length() > 0) {
                            SPUtils.getInstance().put("token", newToken);
                        }
                        return response;
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonHolder.getInstance()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
