package com.albeno.volumecontrol;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings screen's choices, kept in SharedPreferences, and whether a Unity ad has finished in
 * this run of the app.
 */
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
        return preferences.getBoolean("notification_widget", false);
    }

    public void setNotificationWidget(boolean on) {
        preferences.edit().putBoolean("notification_widget", on).apply();
    }

    /** Whether the volume notification holds a control for this AudioManager stream. */
    public boolean getStream(int stream) {
        return preferences.getBoolean("stream_" + stream, false);
    }

    public void setStream(int stream, boolean chosen) {
        preferences.edit().putBoolean("stream_" + stream, chosen).apply();
    }
}
