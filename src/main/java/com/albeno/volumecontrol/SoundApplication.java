/*
 * Builds the shared AccountProvider at app start; the static field is null until onCreate runs.
 */
package com.albeno.volumecontrol;

import android.app.Application;

public class SoundApplication extends Application {
    public static AccountProvider accountProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        accountProvider = new AccountProvider(this);
    }
}
