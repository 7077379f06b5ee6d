/*
 * Holds the app's settings. The notification switch and a chosen flag per audio stream are kept in
 * the private "settings" preferences, written with apply() so later reads see them at once. The
 * Unity-ads flag is only a field, false in each new instance.
 */
package com.albeno.volumecontrol;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountProvider {
    private final SharedPreferences preferences;
    private boolean unityAdsIsShow;

    public AccountProvider(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getUnityAdsIsShow() {
        return unityAdsIsShow;
    }

    public void setUnityAdsIsShow(boolean unityAdsIsShow) {
        this.unityAdsIsShow = unityAdsIsShow;
    }

    public boolean getNotificationWidget() {
        return preferences.getBoolean("widget", false);
    }

    public void setNotificationWidget(boolean on) {
        preferences.edit().putBoolean("widget", on).apply();
    }

    /**
     * The key is "stream" plus the number, e.g. STREAM_MUSIC (3) gives "stream3"; a stream never
     * set reads false.
     */
    public boolean getStream(int stream) {
        return preferences.getBoolean("stream" + stream, false);
    }

    public void setStream(int stream, boolean chosen) {
        preferences.edit().putBoolean("stream" + stream, chosen).apply();
    }
}
