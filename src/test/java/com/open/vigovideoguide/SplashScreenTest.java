package com.open.vigovideoguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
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

/** The splash's error paths: a refused permission, a server error page, an unknown package. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void refusedPermissionClosesTheSplash() throws Exception {
        AppTestSupport.startConfigServer();
        VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        Thread.sleep(300);
        AppTestSupport.idle();
        assertTrue(VG_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void errorPageFallsBackToAnEmptyConfigAndHandsOverAtOnce() throws Exception {
        AppTestSupport.serveErrorPage();
        grantStorage();
        VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
        AppTestSupport.waitUntil(() -> !VG_SplashScreen.xnsvideo_data.isEmpty());
        VideoConfig fallback = VG_SplashScreen.xnsvideo_data.get(0);
        assertTrue(fallback.check_localad);
        assertEquals("", fallback.fb_splash_inter);
        assertEquals(VG_Start_Activity.class.getName(), AppTestSupport.startedScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void admobSplashShowsItsInterstitialBehindTheHudThenHandsOver() throws Exception {
        Path data = Files.createTempDirectory("admob-splash");
        Path served = Paths.get("stubs/configserver/data/com.open.vigovideoguide.json");
        Files.writeString(data.resolve(served.getFileName()),
                Files.readString(served).replace("\"splashmode\": \"fb\"", "\"splashmode\": \"admob\""));
        AppTestSupport.serveConfigFrom(data);
        grantStorage();
        long started = System.currentTimeMillis();
        VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ScreensTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Showing Ad"));
        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue("handed over by the ad, not the 7 s timer", System.currentTimeMillis() - started < 7000);
        assertEquals(VG_Start_Activity.class.getName(), AppTestSupport.startedScreen(splash));
    }

    @Test
    public void unknownPackageLeavesBothConfigsEmptyAndTheTimerHandsOver() throws Exception {
        AppTestSupport.serveConfigFrom(Files.createTempDirectory("no-config"));
        grantStorage();
        VG_SplashScreen splash = Robolectric.buildActivity(VG_SplashScreen.class).setup().get();
        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(VG_Start_Activity.class.getName(), AppTestSupport.startedScreen(splash));
        assertTrue(VG_SplashScreen.xnsvideo_data.isEmpty());

        VG_Start_Activity start = AppTestSupport.open(VG_Start_Activity.class);
        Thread.sleep(500);
        AppTestSupport.idle();
        assertTrue(VG_MyApplication.xnsvideo_data.isEmpty());
        assertEquals(View.GONE, start.findViewById(R.id.start).getVisibility());
    }
}
