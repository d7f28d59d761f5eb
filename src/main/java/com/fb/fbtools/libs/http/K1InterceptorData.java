/*
 * OkHttp interceptor that logs each request's method and URL, then passes the same request on and
 * returns the response untouched.
 */
package com.fb.fbtools.libs.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class K1InterceptorData implements Interceptor {
    private static final String TAG = "K1InterceptorData";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, request.method() + " " + request.url());
        return chain.proceed(request);
    }
}
