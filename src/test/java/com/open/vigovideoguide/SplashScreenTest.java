/*
 * Drives VG_SplashScreen, and at the end VG_Start_Activity, through failure and edge cases. Before
 * each test only the app's statics are cleared, so each test picks what the config port serves.
 * The choices are the default folder, a rewritten or empty temporary folder, an HTML error page,
 * or nothing listening. Permission results are fed straight to onRequestPermissionsResult, or
 * granted up front through the shadow application so the splash does not ask. The looper is then
 * run until the splash config fills or an activity is started.
 */
package com.open.vigovideoguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The start's error paths: a refused permission, a server error page or none, an unknown package, an old device. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    private static void grantStorage() {
        // Granting through the shadow application makes permission checks report granted, so the
        // splash goes straight on without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void refusedPermissionClosesTheSplash() throws Exception {
        AppTestSupport.startConfigServer();
        VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
        // Request code 1 with both permissions denied stands for a user refusing the dialog.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        // The sleep and idle give any late fetch time to land; the splash list must still be
        // empty, so nothing was loaded after the refusal.
        Thread.sleep(300);
        AppTestSupport.idle();
        assertTrue(VG_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void errorPageOrNoConnectionFallsBackToAnEmptyConfigAndHandsOverAtOnce() throws Exception {
        // The same checks run twice: first with a server that answers every request with status
        // 500, then with nothing listening on the port.
        for (boolean reachable : new boolean[]{true, false}) {
            AppTestSupport.reset();
            if (reachable) {
                AppTestSupport.serveErrorPage();
            } else {
                AppTestSupport.stopServer();
            }
            VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
            // Zero retries and zero timeout make the failing request give up at once, with no
            // repeated attempts.
            splash.client_snaptube.setMaxRetriesAndTimeout(0, 0);
            splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            AppTestSupport.waitUntil(() -> !VG_SplashScreen.xnsvideo_data.isEmpty());
            VideoConfig fallback = VG_SplashScreen.xnsvideo_data.get(0);
            // The fallback entry has check_localad set and a blank fb_splash_inter, and the splash
            // hands over to the start screen right away.
            assertTrue(fallback.check_localad);
            assertEquals("", fallback.fb_splash_inter);
            assertEquals(VG_Start_Activity.class.getName(), AppTestSupport.startedScreen(splash));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void onApi21TheSplashAsksNothingFetchesTheConfigAndHandsOver() throws Exception {
        AppTestSupport.startConfigServer();
        // Setting SDK_INT to 21 sends the splash down the old-device path, where no runtime
        // permission is asked.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
            AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(VG_Start_Activity.class.getName(), AppTestSupport.startedScreen(splash));
            assertEquals("vg-fb_splash_inter", VG_SplashScreen.xnsvideo_data.get(0).fb_splash_inter);
        } finally {
            // SDK_INT is put back to 35 in finally, so later tests in the same run do not see 21
            // even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void admobSplashShowsItsInterstitialBehindTheHudThenHandsOver() throws Exception {
        // Copies the served JSON into a temporary folder, changing only splashmode from "fb" to
        // "admob", so every other value stays as served.
        Path data = Files.createTempDirectory("admob-splash");
        Path served = Paths.get("stubs/configserver/data/com.open.vigovideoguide.json");
        Files.writeString(data.resolve(served.getFileName()),
                Files.readString(served).replace("\"splashmode\": \"fb\"", "\"splashmode\": \"admob\""));
        // The folder differs from the one being served, so serveConfigFrom stops the old server
        // and starts one on this folder.
        AppTestSupport.serveConfigFrom(data);
        grantStorage();
        // The time is taken before the splash is built, so the limit checked below also covers
        // creating it.
        long started = System.currentTimeMillis();
        VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog must show the "Showing Ad" text while the interstitial is being shown.
        assertNotNull(ScreensTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Showing Ad"));
        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue("handed over by the ad, not the 7 s timer", System.currentTimeMillis() - started < 7000);
        assertEquals(VG_Start_Activity.class.getName(), AppTestSupport.startedScreen(splash));
    }

    @Test
    public void unknownPackageLeavesTheSplashConfigEmptyAndTheTimerHandsOver() throws Exception {
        // An empty folder holds no JSON for the package, so the server has no config to answer
        // with.
        AppTestSupport.serveConfigFrom(Files.createTempDirectory("no-config"));
        grantStorage();
        VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(VG_Start_Activity.class.getName(), AppTestSupport.startedScreen(splash));
        assertTrue(VG_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void startScreenGoesOnWithNoAdsWhenTheAppConfigCannotBeHad() throws Exception {
        Path missingKeys = Files.createTempDirectory("missing-keys");
        Files.writeString(missingKeys.resolve("com.open.vigovideoguide.json"), "{\"check_localad\": true}");
        // Three cases: a folder with no config, a config holding only check_localad, and no server
        // at all; null marks the last one.
        for (Path served : new Path[]{Files.createTempDirectory("no-config"), missingKeys, null}) {
            AppTestSupport.reset();
            if (served == null) {
                AppTestSupport.stopServer();
            } else {
                AppTestSupport.serveConfigFrom(served);
            }
            ((VG_MyApplication) RuntimeEnvironment.getApplication()).client_snaptube.setMaxRetriesAndTimeout(0, 0);
            VG_Start_Activity start = AppTestSupport.open(VG_Start_Activity.class);
            AppTestSupport.waitUntil(() -> start.findViewById(R.id.start).getVisibility() == View.VISIBLE);
            // Even in these cases xnsvideo_data gets a first entry, with threebtnnativeadflag
            // false.
            assertFalse(VG_MyApplication.xnsvideo_data.get(0).threebtnnativeadflag);
            VG_MainPageActivity page = AppTestSupport.open(VG_MainPageActivity.class);
            // With no ads, the Guide button must still open VG_MainActivity.
            ScreensTest.tap(page, "Guide");
            assertEquals(VG_MainActivity.class.getName(), AppTestSupport.startedScreen(page));
        }
    }
}
