/*
 * Builds the Retrofit client that every ApiService request goes through, with 10-second connect
 * and read timeouts, Gson JSON conversion and RxJava Observable results, and gives the
 * Cache-Control value those requests send.
 */
package com.lanrilia.accounting.api;

import com.lanrilia.accounting.R;
import com.lanrilia.accounting.global.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend client; host types 1 and 3 both take their base url from the api_host setting.
 */
public class Api {

    public static ApiService getDefault(int hostType) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // Each call builds a new client and reads the api_host string through
        // MyApplication.context, so it needs MyApplication.onCreate to have run, and Retrofit
        // rejects an api_host that does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(MyApplication.context.getString(R.string.api_host))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Callers pass this as the Cache-Control header parameter of each ApiService method.
     */
    public static String getCacheControl() {
        return "no-cache";
    }
}
