package com.albeno.volumecontrol.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.albeno.volumecontrol.R;
import com.albeno.volumecontrol.util.AdGlob;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AdGlob.App_ID = AdGlob.Banner = AdGlob.Interstitial = AdGlob.Native_Advanced = "";
        // Splash screens of earlier tests must not hear this test's Unity ads.
        Field listeners = UnityAds.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(null)).clear();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Starts the splash as the launcher does, with its ad server on this machine. */
    static SplashScreenActivity launch(MockWebServer server) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.albeno.volumecontrol");
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class, launcher);
        controller.get().url = server.url("/api/ads/").toString();
        return controller.setup().get();
    }

    /** Gives the ad server's answer a second to reach the main thread, and handles it there. */
    static void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static String startedScreen(SplashScreenActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startsFullScreenFetchesIdsAndEndsOnMainScreen() throws Exception {
        server.enqueue(new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/ads.json")))));
        SplashScreenActivity splash = launch(server);
        assertEquals("/api/ads/list", server.takeRequest().getPath());
        awaitAnswer();
        assertEquals("ca-app-pub-3940256099942544~3347511713", AdGlob.App_ID);
        assertEquals("ca-app-pub-3940256099942544/6300978111", AdGlob.Banner);
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdGlob.Interstitial);
        assertEquals("ca-app-pub-3940256099942544/2247696110", AdGlob.Native_Advanced);
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The first load ran before the ids came; the second, at 4 s, loads the fetched id, and
        // at 8 s that interstitial is shown and closed.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), startedScreen(splash));
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void interstitialLoadedAtLaunchIsShownAfterFourSeconds() throws Exception {
        AdGlob.Interstitial = "interstitial-id";
        server.enqueue(new MockResponse().setResponseCode(404));
        SplashScreenActivity splash = launch(server);
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(startedScreen(splash));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), startedScreen(splash));
    }

    @Test
    public void errorOrEmptyAnswerKeepsIdsAndOpensMainScreenWithoutAd() throws Exception {
        AdGlob.Banner = "kept";
        server.enqueue(new MockResponse().setResponseCode(500));
        SplashScreenActivity splash = launch(server);
        server.takeRequest();
        awaitAnswer();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(startedScreen(splash));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), startedScreen(splash));

        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        launch(server);
        server.takeRequest();
        awaitAnswer();
        assertEquals("kept", AdGlob.Banner);
        assertEquals("", AdGlob.Interstitial);
    }

    @Test
    public void finishedUnityAdOpensMainScreenOnce() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        SplashScreenActivity splash = launch(server);
        UnityAds.show(splash, splash.getString(R.string.surfacingId));
        assertEquals(MainActivity.class.getName(), startedScreen(splash));
        UnityAds.show(splash, splash.getString(R.string.surfacingId));
        assertNull(startedScreen(splash));
    }
}
