package com.albeno.volumecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Called by the volume notification's controls: shows the system volume slider of one stream. */
public class VolumeReceiver extends BroadcastReceiver {
    public static final String EXTRA_STREAM = "stream";

    @Override
    public void onReceive(Context context, Intent intent) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.adjustStreamVolume(intent.getIntExtra(EXTRA_STREAM, AudioManager.STREAM_MUSIC),
                AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
    }
}
