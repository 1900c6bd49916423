/*
 * Builds one Retrofit ApiService for the portal base URL. It runs on an OkHttp client with
 * 10-second timeouts, Stetho and basic logging interceptors, and a TLS spec extended with two
 * extra cipher suites. getInstance() creates the singleton lazily, and reset() drops it so the
 * next call rebuilds the client.
 */
package com.alvovan.mymillenniumdining.api;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkService {

    public static NetworkService instance;

    private NetworkService(){

        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);


        // Modern TLS suites plus two ECDSA CBC suites
        List<CipherSuite> cipherSuites = new ArrayList<>();

        // The MODERN_TLS suites are copied first so the two CBC suites below are added on top of
        // them rather than replacing them.
        cipherSuites.addAll(ConnectionSpec.MODERN_TLS.cipherSuites());

        cipherSuites.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA);
        cipherSuites.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA);

        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .cipherSuites(cipherSuites.toArray(new CipherSuite[]{}))
                .build();

        // CLEARTEXT is listed beside the TLS spec, so plain http URLs are allowed as well as
        // https.
        final OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(logging)
                .connectionSpecs(Arrays.asList(spec, ConnectionSpec.CLEARTEXT));



        Gson gson = new GsonBuilder().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HTTP_LINK)
                .client(okhttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();


        // Written to a static field, so each construction overwrites the API shared by every
        // instance.
        networkAPI = retrofit.create(ApiService.class);

    }

    public static NetworkService getInstance() {
        if (instance == null) {
            instance = new NetworkService();
        }
        return instance;
    }


    public static void reset() {
        instance = null;
    }

    public ApiService getAPI() {
        return networkAPI;
    }

    private static ApiService networkAPI;

    /**
     * Read once when the class is initialized, so changing the api.base.url property later has no
     * effect, even after reset().
     */
    public static final String HTTP_LINK = System.getProperty("api.base.url", "https://portal.restaurant-club.example/api/");

}
