/*
 * Builds the Retrofit client that reads the ad server's JSON with Gson.
 */
package com.albeno.volumecontrol.adsService;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiCalls {
    /** Answers come on the main thread, as Retrofit gives them on a device. */
    public static Retrofit getPostService(String baseUrl) {
        // Retrofit throws if the baseUrl path does not end in "/"; relative paths such as "list"
        // are resolved under it.
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }
}
