/*
 * Answers the broadcasts from the notification buttons, whose int extra "stream" names the stream.
 */
package com.albeno.volumecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Shows the volume slider of the stream that a notification control names. */
public class VolumeReceiver extends BroadcastReceiver {
    /**
     * ADJUST_SAME keeps the level, so FLAG_SHOW_UI just shows the slider; a missing extra gives
     * stream 0, voice call.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(
                intent.getIntExtra("stream", 0), AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
    }
}
