package com.albeno.volumecontrol.dashboard;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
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

/**
 * Settings: the volume notification's switch and streams, the ringer mode, and links. Its views and
 * click handlers are bound by SettingsActivity_ViewBinding.
 */
public class SettingsActivity extends BaseActivity {
    static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "volume_control";
    /** The stream of each row, in the order of the rows' images in showStreams() and of NAMES. */
    private static final int[] STREAMS = {AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_MUSIC,
            AudioManager.STREAM_ALARM, AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION,
            AudioManager.STREAM_SYSTEM, AudioManager.STREAM_DTMF, AudioManager.STREAM_ACCESSIBILITY};
    private static final int[] NAMES = {R.string.voice_call, R.string.media, R.string.alarm,
            R.string.ringtone, R.string.notification, R.string.system_sound, R.string.dtmf,
            R.string.accessibility};

    RelativeLayout googleBannerAdView;
    ImageView toggleOff;
    ImageView toggleOn;
    LinearLayout notificationWidgetLayout;
    ImageView voiceCallImageView;
    ImageView musicImageView;
    ImageView alarmImageView;
    ImageView ringtoneImageView;
    ImageView notificationImageView;
    ImageView systemSoundsImageView;
    ImageView dtmfImageView;
    ImageView accessibilityImageView;
    ImageView voiceCallImageViewChecked;
    ImageView musicImageViewChecked;
    ImageView alarmImageViewChecked;
    ImageView ringtoneImageViewChecked;
    ImageView notificationImageViewChecked;
    ImageView systemSoundsImageViewChecked;
    ImageView dtmfImageViewChecked;
    ImageView accessibilityImageViewChecked;
    RelativeLayout accessibilityLayout;

    private Unbinder unbinder;
    private AccountProvider account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        unbinder = ButterKnife.bind(this);
        account = SoundApplication.accountProvider;
        // STREAM_ACCESSIBILITY came with Android 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            accessibilityLayout.setVisibility(View.GONE);
        }
        showToggle();
        showStreams();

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

    public void setToggleClick() {
        boolean on = !account.getNotificationWidget();
        account.setNotificationWidget(on);
        showToggle();
        if (!on) {
            notificationManager().cancel(NOTIFICATION_ID);
        }
    }

    private void showToggle() {
        boolean on = account.getNotificationWidget();
        toggleOn.setVisibility(on ? View.VISIBLE : View.GONE);
        toggleOff.setVisibility(on ? View.GONE : View.VISIBLE);
        notificationWidgetLayout.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public void onClickVoiceCall() {
        flipStream(0);
    }

    public void onClickMedia() {
        flipStream(1);
    }

    public void onClickAlarm() {
        flipStream(2);
    }

    public void onClickRingtone() {
        flipStream(3);
    }

    public void onClickNotification() {
        flipStream(4);
    }

    public void onClickSystemSound() {
        flipStream(5);
    }

    public void onClickDtmf() {
        flipStream(6);
    }

    public void onClickAccessibility() {
        flipStream(7);
    }

    private void flipStream(int row) {
        account.setStream(STREAMS[row], !account.getStream(STREAMS[row]));
        showStreams();
    }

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

    /**
     * Posts or updates the volume notification, one control per chosen stream. With the switch off
     * or no stream chosen it takes the notification away.
     */
    public void onClickApply() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_volume);
        boolean any = false;
        for (int i = 0; i < STREAMS.length; i++) {
            if (!account.getStream(STREAMS[i])) {
                continue;
            }
            RemoteViews control = new RemoteViews(getPackageName(), R.layout.notification_stream);
            control.setTextViewText(R.id.btn_stream, getString(NAMES[i]));
            Intent intent = new Intent(this, VolumeReceiver.class)
                    .putExtra(VolumeReceiver.EXTRA_STREAM, STREAMS[i]);
            control.setOnClickPendingIntent(R.id.btn_stream, PendingIntent.getBroadcast(this,
                    STREAMS[i], intent, PendingIntent.FLAG_UPDATE_CURRENT));
            views.addView(R.id.ll_streams, control);
            any = true;
        }
        NotificationManager manager = notificationManager();
        if (!any || !account.getNotificationWidget()) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(R.drawable.ic_notification)
                .setContent(views).setOngoing(true).build());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public void onClickSoundProfile() {
        final AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The list follows RINGER_MODE_SILENT (0), RINGER_MODE_VIBRATE (1), RINGER_MODE_NORMAL (2).
        new AlertDialog.Builder(this)
                .setTitle(R.string.sound_profile)
                .setSingleChoiceItems(R.array.sound_profiles, audioManager.getRingerMode(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                audioManager.setRingerMode(which);
                                dialog.dismiss();
                            }
                        })
                .show();
    }

    public void onClickAndroidSoundSettings() {
        startActivity(new Intent(Settings.ACTION_SOUND_SETTINGS));
    }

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

    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    private void openPage(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
