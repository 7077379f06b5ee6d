/*
 * Runs the app's start once with the ad server answering stubs/ads.json, read relative to the
 * working directory. It prints the front screen and the fetched ids, lets 8 s pass, then sets up
 * the screen the splash started and prints its name. It asserts nothing and owns its server,
 * shutting it down at the end.
 */
package com.albeno.volumecontrol.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.albeno.volumecontrol.util.AdGlob;

import java.nio.file.*;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: stubs/ads.json is the ad server's answer. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(Files.readString(Path.of("stubs/ads.json"))));
        Activity front = ScreensTest.launch(server);
        System.out.println("In front: " + front.getLocalClassName());
        ScreensTest.awaitAnswer();
        System.out.println("Ad ids: " + AdGlob.App_ID + " " + AdGlob.Banner + " " + AdGlob.Interstitial);
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        // Null if the splash started nothing in those 8 s.
        Intent next = shadowOf(front).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        System.out.println("In front: " + next.getComponent().getShortClassName());
        server.shutdown();
    }
}
