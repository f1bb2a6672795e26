/*
 * Keeps one Retrofit in static fields and builds it lazily in getClient, recording the base URL it
 * used so that a later change to ApiRequestUrl.BASE_URL leads to a new build. Callers should fetch
 * it through getClient each time, since a reference kept from earlier keeps the old URL.
 */
package com.calvifen.app.uploadsteerzy.webservices;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app's calls. It is rebuilt when ApiRequestUrl.BASE_URL has changed since
 * it was built. Callbacks are delivered on the main thread.
 */
public class ApiClient {

    private static Retrofit retrofit = null;
    private static String baseUrl = null;

    /**
     * synchronized stops two threads from building at the same time and makes both see the same
     * instance.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null || !ApiRequestUrl.BASE_URL.equals(baseUrl)) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // OkHttp runs application interceptors in the order they are added, so the logger sits
            // outside RetryInterceptor and sees what that interceptor hands back.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .addInterceptor(new RetryInterceptor())
                    .build();
            // Lenient parsing accepts some malformed JSON that strict Gson would reject.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            Handler handler = new Handler(Looper.getMainLooper());
            baseUrl = ApiRequestUrl.BASE_URL;
            // handler::post adapts Handler.post to Retrofit's Executor, which is how callbacks of
            // enqueued calls reach the main looper.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .callbackExecutor(handler::post)
                    .build();
        }
        return retrofit;
    }
}
