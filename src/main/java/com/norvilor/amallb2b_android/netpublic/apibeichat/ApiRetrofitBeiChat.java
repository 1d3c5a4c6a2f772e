package com.norvilor.amallb2b_android.netpublic.apibeichat;

import com.norvilor.amallb2b_android.netpublic.LoggingInterceptor;
import com.norvilor.amallb2b_android.netpublic.exception.FuncObservableException;
import com.norvilor.amallb2b_android.netpublic.exception.HandleFuc;
import com.norvilor.amallb2b_android.netpublic.exception.HandleFucPublic;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the business-district API (ApiUtilBeiChat) and the way its calls are subscribed. The base URL
 * is ApiUtilBeiChat.HOST_shangquan unless the system property amall.url.beichat names another.
 */
public class ApiRetrofitBeiChat {

    private final ApiUtilBeiChat api;

    public ApiRetrofitBeiChat() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor()).build();
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("amall.url.beichat", ApiUtilBeiChat.HOST_shangquan))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiUtilBeiChat.class);
    }

    public ApiUtilBeiChat getApi() {
        return api;
    }

    /**
     * Sends the request on an io thread; on the main thread the subscriber gets the data of a
     * code-200 answer, or an ApiException (server code, HTTP, parse or network error).
     */
    public static <T> void setObservableSubscribe(Observable<BaseModel<T>> observable, SubscriberObserverProgress<T> subscriber) {
        observable.map(new HandleFuc<T>())
                .onErrorResumeNext(new FuncObservableException<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /** Same, for calls typed as raw BaseModel: the subscriber gets the whole BaseModel. */
    public static void setObservableSubscribePublic(Observable<BaseModel> observable, SubscriberObserverProgress<BaseModel> subscriber) {
        observable.map(new HandleFucPublic())
                .onErrorResumeNext(new FuncObservableException<BaseModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
