/*
 * Builds Retrofit API proxies that parse JSON with Gson and return RxJava observables, each backed
 * by a freshly built OkHttp client. getOkHttpClient bypasses any proxy, disables retry on
 * connection failure, caps connect and read at 5000 ms and adds K1InterceptorData as a network
 * interceptor; createJsonApi wires that client into a new Retrofit.
 */
package com.fb.fbtools.libs.http;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {
    /**
     * Overwritten on every createJsonApi call, so it holds only the most recently built Retrofit.
     */
    public static Retrofit retrofit = null;
    public static final int CONNECT_TIME_OUT = 5000;
    public static final int READ_TIME_OUT = 5000;

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.proxy(Proxy.NO_PROXY);
        httpBuilder.retryOnConnectionFailure(false);
        httpBuilder.readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS);
        httpBuilder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
        httpBuilder.addNetworkInterceptor(new K1InterceptorData());
        return httpBuilder.build();
    }

    public static <T> T createJsonApi(String baseUrl, Class<T> tclass) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();

        return retrofit.create(tclass);
    }

}
