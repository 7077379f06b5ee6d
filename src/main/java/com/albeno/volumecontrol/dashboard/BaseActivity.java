/*
 * Shared superclass for the dashboard screens; it adds nothing to Activity.
 */
package com.albeno.volumecontrol.dashboard;

import android.app.Activity;

public class BaseActivity extends Activity {
}
