/*
 * Shows a full-screen splash, fetches ad configuration into AdGlob, and after a delay tries a
 * Unity interstitial first and then a Google interstitial before moving on to MainActivity.
 * Control leaves the screen through openMainScreen(), reached when a Unity ad finishes, when a
 * Google ad is dismissed or fails to show, or when the second timeout still finds no Google ad. Ad
 * state lives in interstitialAdGoogle, which the load callback fills and the show callbacks clear,
 * and in the shared accountProvider flag that gates the Unity path.
 */
package com.albeno.volumecontrol.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.albeno.volumecontrol.R;
import com.albeno.volumecontrol.SoundApplication;
import com.albeno.volumecontrol.adsModels.Models;
import com.albeno.volumecontrol.adsService.ApiCalls;
import com.albeno.volumecontrol.adsService.Service;
import com.albeno.volumecontrol.util.AdGlob;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends BaseActivity {
    /**
     * Holds a loaded Google interstitial, or null while none is ready; displayInterstitialAd tests
     * it, so it is cleared once the ad is shown or fails to show.
     */
    private InterstitialAd interstitialAdGoogle;
    /**
     * Created with the activity on the main thread, so postDelayed runs its tasks there; onDestroy
     * empties its queue.
     */
    Handler handler = new Handler();
    /**
     * Base address handed to ApiCalls for the ad-configuration request.
     */
    String url = "https://ads-sdk.example/api/ads/";
    /**
     * Collects the response bodies from getData(); only its first element is ever read.
     */
    List<Models> setData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws; the fullscreen
        // flag hides the status bar during the splash.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);


        // The fetch is asynchronous and answers on the main thread, so the Google load on the next
        // line reads AdGlob.Interstitial before any fetched value can arrive; the retry load in
        // displayInterstitialAd reads it again.
        getData();

        loadInterstitialAdGoogle();
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(final String zoneId) {
            }

            @Override
            public void onUnityAdsStart(String zoneId) {
            }

            @Override
            public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                // The flag is set before navigating, so once it is true a later Unity finish does
                // nothing here; nothing in this class sets it back to false.
                if (!SoundApplication.accountProvider.getUnityAdsIsShow()) {
                    SoundApplication.accountProvider.setUnityAdsIsShow(true);
                    openMainScreen();
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            }
        });

        // The listener is registered before initialize, so it is already in place for the first
        // Unity events.
        UnityAds.initialize(SplashScreenActivity.this, getString(R.string.unityGameID));

        // Gives both ad networks 4000 ms to get an ad ready before the first display attempt.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                displayInterstitialAd();
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 4000 ms tasks so that none of them tries to show an ad or start
        // MainActivity from a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Worked timing: if no ad is ready at 4 s, a new Google load starts and the decision repeats
     * at 8 s, where a still-null ad sends the user straight to MainActivity.
     */
    public void displayInterstitialAd() {
        // Unity is tried first; its finish is handled by the listener registered in onCreate.
        if (UnityAds.isReady(getString(R.string.surfacingId))) {
            UnityAds.show(SplashScreenActivity.this, getString(R.string.surfacingId));
        } else {
            // After a Google ad is shown, MainActivity opens once it is dismissed or fails to show.
            if (interstitialAdGoogle != null) {
                interstitialAdGoogle.show(SplashScreenActivity.this);
            } else {
                // A fresh load starts because the earlier one either failed or has not finished.
                // Its callback only assigns the field, so the delayed check below decides what
                // happens next.
                loadInterstitialAdGoogle();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAdGoogle != null) {
                            interstitialAdGoogle.show(SplashScreenActivity.this);
                        } else {
                            openMainScreen();
                        }
                    }
                }, 4000);
            }
        }
    }

    private void loadInterstitialAdGoogle() {
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit used is whatever AdGlob.Interstitial holds at this moment.
        InterstitialAd.load(this, AdGlob.Interstitial, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAdGoogle = interstitialAd;
                interstitialAdGoogle.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        openMainScreen();
                        // Clearing the field marks this ad as used, so a later null check does not
                        // try to show it again.
                        interstitialAdGoogle = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        openMainScreen();
                        interstitialAdGoogle = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the field null, which makes the delayed check in
                // displayInterstitialAd call openMainScreen.
                interstitialAdGoogle = null;
            }
        });
    }

    void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    void getData() {
        // Retrofit delivers the callbacks below on the main thread, so the AdGlob writes run
        // between, not during, the activity's own main-thread work.
        Call<Models> call = ApiCalls.getPostService(url).create(Service.class).getAdsDataList();
        call.enqueue(new Callback<Models>() {
            @Override
            public void onResponse(Call<Models> call, Response<Models> response) {
                // An error answer or an empty list leaves AdGlob as it is.
                if (response.body() == null || response.body().getData().isEmpty()) {
                    return;
                }
                // Each response is appended, but the reads below use only element 0 and its first
                // Datum.
                setData.add(response.body());
                // The AdGlob values are static fields, so the ids taken from the first Datum's
                // Google block outlive this activity for any code that reads them later.
                AdGlob.App_ID = setData.get(0).getData().get(0).getGoogle().getAppId();
                AdGlob.Banner = setData.get(0).getData().get(0).getGoogle().getBanner();
                AdGlob.Interstitial = setData.get(0).getData().get(0).getGoogle().getInterstitial();
                AdGlob.Native_Advanced = setData.get(0).getData().get(0).getGoogle().getNative();
            }

            @Override
            public void onFailure(Call<Models> call, Throwable t) {

            }
        });
    }
}
