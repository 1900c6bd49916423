/*
 * Same lazy singleton as NetworkService, but for the base URL given by noon.base.url and with
 * OkHttp's default connection specs. reset() discards the instance so the next getInstance()
 * builds a new client.
 */
package com.alvovan.mymillenniumdining.api;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NoonService {

    public static NoonService instance;

    private NoonService() {

        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        final OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(logging);

        Gson gson = new GsonBuilder().create();

        // The base URL is read from the noon.base.url property each time the constructor runs, so
        // reset() followed by getInstance() picks up a changed value.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("noon.base.url", "https://api.noonpayments.com/payment/v1/"))
                .client(okhttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();


        networkAPI = retrofit.create(ApiService.class);

    }

    public static NoonService getInstance() {
        if (instance == null) {
            instance = new NoonService();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    public ApiService getAPI() {
        return networkAPI;
    }

    /**
     * Static and separate from NetworkService's field, though both are built from the same
     * ApiService interface.
     */
    private static ApiService networkAPI;

}
