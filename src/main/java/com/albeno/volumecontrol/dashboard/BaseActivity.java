package com.albeno.volumecontrol.dashboard;

import android.app.Activity;

/** The app's screens share this base. */
public class BaseActivity extends Activity {
}
