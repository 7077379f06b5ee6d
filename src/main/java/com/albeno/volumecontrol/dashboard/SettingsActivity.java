/*
 * Settings screen for the volume notification. It offers a switch, eight stream rows, an Apply
 * action, a ringer-mode dialog, outside links and a banner ad. Every tap is saved at once through
 * the shared AccountProvider, and showToggle and showStreams redraw only from saved values, so the
 * screen mirrors the preferences. STREAMS ties each row index to its stream, its name in
 * R.array.streams and its image pair. onClickApply turns each chosen stream into a notification
 * button whose broadcast reaches VolumeReceiver.
 */
package com.albeno.volumecontrol.dashboard;

import static android.media.AudioManager.*;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import com.albeno.volumecontrol.AccountProvider;
import com.albeno.volumecontrol.R;
import com.albeno.volumecontrol.SoundApplication;
import com.albeno.volumecontrol.VolumeReceiver;
import com.albeno.volumecontrol.util.AdGlob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class SettingsActivity extends BaseActivity {
    /**
     * Used by notify and both cancel calls, so each Apply replaces the earlier notification
     * instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;
    /** Each row's stream, in the order of R.array.streams and of showStreams(). */
    private static final int[] STREAMS = {STREAM_VOICE_CALL, STREAM_MUSIC, STREAM_ALARM, STREAM_RING,
            STREAM_NOTIFICATION, STREAM_SYSTEM, STREAM_DTMF, STREAM_ACCESSIBILITY};

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by unbind in onDestroy, as the
     * tests check; use them only in between.
     */
    RelativeLayout googleBannerAdView, accessibilityLayout;
    LinearLayout notificationWidgetLayout;
    ImageView toggleOff, toggleOn;
    /**
     * Each stream row has a plain and a checked image, listed in STREAMS order; showStreams keeps
     * exactly one of each pair visible.
     */
    ImageView voiceCallImageView, musicImageView, alarmImageView, ringtoneImageView,
            notificationImageView, systemSoundsImageView, dtmfImageView, accessibilityImageView;
    ImageView voiceCallImageViewChecked, musicImageViewChecked, alarmImageViewChecked,
            ringtoneImageViewChecked, notificationImageViewChecked, systemSoundsImageViewChecked,
            dtmfImageViewChecked, accessibilityImageViewChecked;

    private Unbinder unbinder;
    private AccountProvider account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        unbinder = ButterKnife.bind(this);
        // Set in SoundApplication.onCreate, which Android runs before any activity is created.
        account = SoundApplication.accountProvider;
        // STREAM_ACCESSIBILITY came with Android 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            accessibilityLayout.setVisibility(View.GONE);
        }
        showToggle();
        showStreams();

        // AdGlob.Banner is read once here, so an id that changes later reaches only screens opened
        // after that.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdGlob.Banner);
        googleBannerAdView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Flips and stores the switch, then redraws. Turning it off cancels the notification at once.
     * Turning it on posts nothing until Apply, so switching on with no stream chosen leaves no
     * notification.
     */
    public void setToggleClick() {
        account.setNotificationWidget(!account.getNotificationWidget());
        showToggle();
        if (!account.getNotificationWidget()) {
            notificationManager().cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Exactly one of toggleOn and toggleOff is visible, and the stream rows in
     * notificationWidgetLayout show only while the switch is on.
     */
    private void showToggle() {
        boolean on = account.getNotificationWidget();
        toggleOn.setVisibility(on ? View.VISIBLE : View.GONE);
        toggleOff.setVisibility(on ? View.GONE : View.VISIBLE);
        notificationWidgetLayout.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /**
     * Each argument is a row index into STREAMS, so 1 means STREAM_MUSIC; keep these and STREAMS
     * in the same order.
     */
    public void onClickVoiceCall() { flipStream(0); }
    public void onClickMedia() { flipStream(1); }
    public void onClickAlarm() { flipStream(2); }
    public void onClickRingtone() { flipStream(3); }
    public void onClickNotification() { flipStream(4); }
    public void onClickSystemSound() { flipStream(5); }
    public void onClickDtmf() { flipStream(6); }
    public void onClickAccessibility() { flipStream(7); }

    /**
     * row must be 0 to 7. Flips the stored flag of STREAMS[row] and redraws every row; the
     * notification changes only on Apply. Example: row 2 is STREAM_ALARM, false by default, so one
     * tap stores true.
     */
    private void flipStream(int row) {
        account.setStream(STREAMS[row], !account.getStream(STREAMS[row]));
        showStreams();
    }

    /**
     * Both arrays follow STREAMS, so index i in each matches STREAMS[i]; a chosen stream shows its
     * checked image and hides the plain one.
     */
    private void showStreams() {
        ImageView[] plain = {voiceCallImageView, musicImageView, alarmImageView, ringtoneImageView,
                notificationImageView, systemSoundsImageView, dtmfImageView, accessibilityImageView};
        ImageView[] checked = {voiceCallImageViewChecked, musicImageViewChecked,
                alarmImageViewChecked, ringtoneImageViewChecked, notificationImageViewChecked,
                systemSoundsImageViewChecked, dtmfImageViewChecked, accessibilityImageViewChecked};
        for (int i = 0; i < STREAMS.length; i++) {
            boolean chosen = account.getStream(STREAMS[i]);
            plain[i].setVisibility(chosen ? View.GONE : View.VISIBLE);
            checked[i].setVisibility(chosen ? View.VISIBLE : View.GONE);
        }
    }

    /** Posts or updates the notification, or with the switch off or no stream chosen removes it. */
    public void onClickApply() {
        // Buttons are added into R.id.ll_streams in STREAMS order, and names[i] must follow that
        // order too; choosing music and alarm gives Media first, Alarm second.
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_volume);
        String[] names = getResources().getStringArray(R.array.streams);
        boolean any = false;
        for (int i = 0; i < STREAMS.length; i++) {
            if (account.getStream(STREAMS[i])) {
                RemoteViews control = new RemoteViews(getPackageName(), R.layout.notification_stream);
                control.setTextViewText(R.id.btn_stream, names[i]);
                Intent intent = new Intent(this, VolumeReceiver.class).putExtra("stream", STREAMS[i]);
                // The stream number is also the request code, so each button keeps its own
                // PendingIntent. With one shared code, FLAG_UPDATE_CURRENT would overwrite the
                // extra and every button would show the last stream.
                control.setOnClickPendingIntent(R.id.btn_stream, PendingIntent.getBroadcast(this,
                        STREAMS[i], intent, PendingIntent.FLAG_UPDATE_CURRENT));
                views.addView(R.id.ll_streams, control);
                any = true;
            }
        }
        NotificationManager manager = notificationManager();
        // Either case removes a notification posted earlier rather than leaving an empty or
        // unwanted one.
        if (!any || !account.getNotificationWidget()) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        Notification.Builder builder = new Notification.Builder(this);
        // Android 8.0 and later need a channel; creating "volume" again with the same values on
        // each Apply does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("volume",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId("volume");
        }
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(R.drawable.ic_notification)
                .setContent(views).setOngoing(true).build());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public void onClickSoundProfile() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Items follow RINGER_MODE_SILENT, _VIBRATE and _NORMAL (0, 1, 2).
        new AlertDialog.Builder(this).setTitle(R.string.sound_profile)
                .setSingleChoiceItems(R.array.sound_profiles, audioManager.getRingerMode(),
                        (dialog, which) -> {
                            // which is the tapped index and goes straight in as the mode, e.g.
                            // item 1 sets RINGER_MODE_VIBRATE; the dialog then closes.
                            audioManager.setRingerMode(which);
                            dialog.dismiss();
                        })
                .show();
    }

    public void onClickAndroidSoundSettings() {
        startActivity(new Intent(Settings.ACTION_SOUND_SETTINGS));
    }

    /**
     * The store link is the only text; a chooser titled R.string.share_app wraps the send intent.
     */
    public void onClickShare() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, storeLink());
        startActivity(Intent.createChooser(share, getString(R.string.share_app)));
    }

    public void onClickRate() {
        openPage(storeLink());
    }

    public void onClickMore() {
        openPage(getString(R.string.more_apps_url));
    }

    public void onClickPrivacyPolicy() {
        openPage(getString(R.string.privacy_policy_url));
    }

    public void onClickBack() {
        finish();
    }

    /**
     * Built from the package name, e.g. ...details?id=com.albeno.volumecontrol, so it follows the
     * installed package.
     */
    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    private void openPage(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
