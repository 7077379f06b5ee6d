/*
 * Robolectric tests that drive the screens. The splash screen runs against a MockWebServer acting
 * as the ad server, followed by the main screen and the settings screen's switch, streams,
 * notification, dialog, links and banner. The ad classes come from stubs, whose instant loads and
 * instant Unity finishes set the timings asserted here. AdGlob and the Unity listener list are
 * static and outlive a test, so setUp resets them.
 */
package com.albeno.volumecontrol.dashboard;

import static android.media.AudioManager.*;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.albeno.volumecontrol.R;
import com.albeno.volumecontrol.util.AdGlob;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/**
 * Every AudioManager in these tests, including the one VolumeReceiver fetches, uses
 * RecordingAudioManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.RecordingAudioManager.class)
public class ScreensTest {
    /** Keeps the volume call, which Robolectric's AudioManager drops. */
    @Implements(AudioManager.class)
    public static class RecordingAudioManager extends ShadowAudioManager {
        /**
         * Static so the test can read it after the receiver's call, as "stream direction flags";
         * e.g. STREAM_MUSIC, ADJUST_SAME and FLAG_SHOW_UI give "3 0 1".
         */
        static String adjusted;

        @Implementation
        @Override
        protected void adjustStreamVolume(int stream, int direction, int flags) {
            adjusted = stream + " " + direction + " " + flags;
        }
    }

    /**
     * As a JUnit rule the server starts before and shuts down after each test; enqueued responses
     * answer requests in order.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    private ActivityController<SettingsActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The chained assignment empties Banner and Interstitial; App_ID and Native_Advanced keep
        // any value an earlier test stored.
        AdGlob.Banner = AdGlob.Interstitial = "";
        // Earlier tests' splash screens must not hear this test's Unity ads.
        Field listeners = UnityAds.class.getDeclaredField("listeners");
        // listeners is private and static in the UnityAds stub, so it is opened by reflection and
        // get(null) reads it.
        listeners.setAccessible(true);
        ((List<?>) listeners.get(null)).clear();
    }

    /**
     * Starts the splash screen through the launcher intent, so it must be the manifest's launcher
     * activity. Its url field is pointed at the server before setup() creates, starts and resumes
     * it. The path ends in "/" as Retrofit's base URL needs, so requests go to /api/ads/list.
     */
    static SplashScreenActivity launch(MockWebServer server) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.albeno.volumecontrol");
        ActivityController<SplashScreenActivity> splash =
                Robolectric.buildActivity(SplashScreenActivity.class, launcher);
        splash.get().url = server.url("/api/ads/").toString();
        return splash.setup().get();
    }

    /** Gives the ad server's answer a second to reach the main thread. */
    static void awaitAnswer() throws InterruptedException {
        // Answers come through the main looper (see ApiCalls), which Robolectric runs only when
        // idled, so the loop idles and sleeps in turn: 40 rounds of 25 ms is about a second.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** What the activity started in that time: a screen, or an action and address. */
    private static String next(Activity activity, long millis) {
        // Moves the paused main looper's clock on by millis, running tasks due by then; 0 runs
        // only what is already due.
        idleMainLooper(millis, MILLISECONDS);
        // Takes the most recent start and removes it, so repeated calls walk back through earlier
        // ones; null when none is left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null
                ? next.getComponent().getShortClassName() : next.getAction() + " " + next.getDataString();
    }

    private SettingsActivity open() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        return controller.get();
    }

    /**
     * Clicks each id in order and drains the main looper after each, so work a click posts is done
     * before the next click.
     */
    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * One digit per view, 1 for VISIBLE and 0 for anything else, e.g. "010" for a hidden list, a
     * shown toggleOff and a hidden toggleOn.
     */
    private static String shown(View... views) {
        StringBuilder shown = new StringBuilder();
        for (View view : views) {
            shown.append(view.getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return shown.toString();
    }

    @Test
    public void splashStartsFullScreenFetchesIdsAndEndsOnMainScreen() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"data\":[{\"google\":{\"app_id\":\"a\",\"banner\":\"b\",\"interstitial\":\"i\",\"native\":\"n\"}}]}"));
        SplashScreenActivity splash = launch(server);
        assertTrue(splash.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        awaitAnswer();
        // One entry holds all four ids, so the concatenation must read a, b, i, n in that order.
        assertEquals("abin", AdGlob.App_ID + AdGlob.Banner + AdGlob.Interstitial + AdGlob.Native_Advanced);
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Loaded at 4 s, the interstitial is shown and closed at 8 s.
        assertEquals(".dashboard.MainActivity", next(splash, 8000));
    }

    @Test
    public void splashKeepsIdsOnErrorOrEmptyAnswerAndOpensMainScreenWithoutAd() throws Exception {
        AdGlob.Banner = "kept";
        // The first launch gets the 500 and the second the empty list; neither may overwrite
        // Banner.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        SplashScreenActivity splash = launch(server);
        awaitAnswer();
        // Interstitial is empty, so no ad shows: nothing by 4 s, then the main screen within the
        // next 4 s.
        assertNull(next(splash, 4000));
        assertEquals(".dashboard.MainActivity", next(splash, 4000));
        launch(server);
        awaitAnswer();
        assertEquals("kept", AdGlob.Banner);
    }

    @Test
    public void interstitialFailingToShowOpensMainScreen() {
        server.enqueue(new MockResponse().setResponseCode(404));
        // Set before launch so the stub loads an interstitial.
        AdGlob.Interstitial = "i";
        SplashScreenActivity splash = launch(server);
        // Pausing makes isResumed() false, so the stub's show fails, and the failure path must
        // still open the main screen.
        getInstrumentation().callActivityOnPause(splash);
        assertEquals(".dashboard.MainActivity", next(splash, 4000));
    }

    @Test
    public void finishedUnityAdOpensMainScreenOnce() {
        server.enqueue(new MockResponse().setResponseCode(404));
        SplashScreenActivity splash = launch(server);
        // The stub calls every listener's finish at once; the first finish opens the main screen
        // and a second must start nothing.
        UnityAds.show(splash, "placement");
        assertEquals(".dashboard.MainActivity", next(splash, 0));
        UnityAds.show(splash, "placement");
        assertNull(next(splash, 0));
    }

    @Test
    public void mainScreenOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.btn_settings);
        assertEquals(".dashboard.SettingsActivity", next(main, 0));
    }

    @Test
    public void switchAndStreamsAreKeptAndAppliedAndLeavingUnbinds() {
        SettingsActivity settings = open();
        assertEquals("010", shown(settings.notificationWidgetLayout, settings.toggleOff, settings.toggleOn));
        // Switching on and applying with no stream chosen must post nothing.
        tap(settings, R.id.ll_toogle_click, R.id.rl_apply);
        ShadowNotificationManager notifications =
                shadowOf(settings.getSystemService(NotificationManager.class));
        assertEquals(0, notifications.size());
        tap(settings, R.id.rl_music, R.id.rl_alarm);
        // Destroying runs unbind, which the null toggleOn confirms; the choices stay in
        // preferences.
        controller.pause().stop().destroy();
        assertNull(settings.toggleOn);

        settings = open();
        // The new screen reads the saved state: switch on, music and alarm checked, ringtone
        // plain.
        assertEquals("101", shown(settings.notificationWidgetLayout, settings.toggleOff, settings.toggleOn));
        assertEquals("010110", shown(settings.musicImageView, settings.musicImageViewChecked,
                settings.alarmImageView, settings.alarmImageViewChecked,
                settings.ringtoneImageView, settings.ringtoneImageViewChecked));

        tap(settings, R.id.rl_apply);
        // apply inflates the posted RemoteViews into real views so their texts and clicks can be
        // checked.
        ViewGroup controls = (ViewGroup) notifications.getAllNotifications().get(0).contentView
                .apply(settings, null);
        assertEquals(2, controls.getChildCount());
        assertEquals("Alarm", ((TextView) controls.getChildAt(1)).getText().toString());
        assertEquals("Media", ((TextView) controls.getChildAt(0)).getText().toString());
        // The click fires the button's PendingIntent broadcast; idling delivers it to
        // VolumeReceiver, whose call the shadow records.
        controls.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STREAM_MUSIC + " " + ADJUST_SAME + " " + FLAG_SHOW_UI, RecordingAudioManager.adjusted);

        tap(settings, R.id.ll_toogle_click);
        assertEquals(0, notifications.size());
    }

    @Test
    public void soundProfileSetsTheRingerMode() {
        SettingsActivity settings = open();
        tap(settings, R.id.ll_sound_profile);
        // Item 1 goes straight into setRingerMode, so the mode becomes RINGER_MODE_VIBRATE (1).
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(RINGER_MODE_VIBRATE, settings.getSystemService(AudioManager.class).getRingerMode());
    }

    @Test
    public void buttonsSendTheirIntentsAndBackFinishes() {
        SettingsActivity settings = open();
        String store = "https://play.google.com/store/apps/details?id=com.albeno.volumecontrol";
        tap(settings, R.id.ll_android_sound_settings);
        assertEquals("android.settings.SOUND_SETTINGS null", next(settings, 0));
        tap(settings, R.id.ll_share_app);
        // Share is wrapped in a chooser, so the send intent sits in EXTRA_INTENT.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        // Three starts, so the next three reads give rate, more and privacy.
        tap(settings, R.id.ll_privacy_policy, R.id.ll_more_app, R.id.ll_rate_app);
        assertEquals(Intent.ACTION_VIEW + " " + store, next(settings, 0)); // the latest first
        assertEquals(Intent.ACTION_VIEW + " " + settings.getString(R.string.more_apps_url), next(settings, 0));
        assertEquals(Intent.ACTION_VIEW + " " + settings.getString(R.string.privacy_policy_url), next(settings, 0));
        tap(settings, R.id.iv_back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void bannerLoadsTheFetchedId() {
        AdGlob.Banner = "banner-id";
        // The id must be set before open(), as onCreate reads AdGlob.Banner once; the AdView stub
        // keeps it for getAdUnitId.
        assertEquals("banner-id", ((AdView) open().googleBannerAdView.getChildAt(0)).getAdUnitId());
    }
}
