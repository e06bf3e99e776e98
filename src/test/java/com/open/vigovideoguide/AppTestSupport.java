package com.open.vigovideoguide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import configserver.ConfigServer;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Starts the config stand-in, resets the app's static state and waits on the main looper. */
final class AppTestSupport {
    private static boolean serverStarted;

    private AppTestSupport() {
    }

    static void startConfigServer() throws IOException {
        if (serverStarted) {
            return;
        }
        try {
            ConfigServer.start(ConfigServer.PORT, Paths.get("stubs/configserver/data").toAbsolutePath());
        } catch (BindException alreadyRunning) {
            // Started by a test in another Robolectric sandbox of this run.
        }
        serverStarted = true;
    }

    /** Clears what an earlier test left in the app's statics. */
    static void reset() {
        VG_MyApplication.xnsvideo_data.clear();
        VG_SplashScreen.xnsvideo_data.clear();
        AdConfig.ADMOB_FETCH_IDS = false;
        AdConfig.isActive_adMob = true;
        VG_MainActivity.pos = 0;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Loads the app-wide config from the stand-in as VG_Start_Activity has it loaded. */
    static VideoConfig loadConfig() throws Exception {
        startConfigServer();
        reset();
        ((VG_MyApplication) RuntimeEnvironment.getApplication()).fetchAdConfig(() -> { });
        waitUntil(() -> !VG_MyApplication.xnsvideo_data.isEmpty());
        return VG_MyApplication.xnsvideo_data.get(0);
    }
}
