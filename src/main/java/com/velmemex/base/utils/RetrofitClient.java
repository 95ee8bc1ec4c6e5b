/*
 * Builds one Retrofit instance on the first getInstance call and returns service proxies from it
 * through create. It uses an OkHttp client with HttpInterceptor, 20-second connect and read
 * timeouts, Gson conversion and RxJava2 call adapters. The system property is read only when the
 * instance is built, so setting it later changes nothing.
 */
package com.velmemex.base.utils;

import com.velmemex.base.global.HttpRequestUrlGlobal;
import com.velmemex.base.http.HttpInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of every module. The JVM system property educationapp.api.url, when set, replaces
 * BASE_URL (a stand-in server on this machine); without it the app's own address is used.
 */
public class RetrofitClient {
    public static final String API_URL_PROPERTY = "educationapp.api.url";
    private static final int TIMEOUT = 20;
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpInterceptor())
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in "/", so both the property value
        // and BASE_URL must end in a slash.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty(API_URL_PROPERTY, HttpRequestUrlGlobal.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized stops two threads that call this at the same time from each building a client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        // Each call returns a new proxy, and every proxy shares the one client, base URL and
        // converters.
        return retrofit.create(service);
    }
}
