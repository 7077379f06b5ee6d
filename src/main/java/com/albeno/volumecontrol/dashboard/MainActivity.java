/*
 * Main screen: shows activity_main and opens the settings screen on request.
 */
package com.albeno.volumecontrol.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.albeno.volumecontrol.R;

public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The single View parameter is the signature an android:onClick handler needs.
     */
    public void openSettings(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
    }
}
