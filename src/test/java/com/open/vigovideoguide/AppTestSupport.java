package com.open.vigovideoguide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the config stand-in, resets the app's static state, opens screens and waits on the main looper. */
final class AppTestSupport {
    private static HttpServer server;
    private static Path servedFolder;

    private AppTestSupport() {
    }

    /** Serves the config from the given data folder on the port the app's config_url names. */
    static void serveConfigFrom(Path dataFolder) throws Exception {
        // The server is kept only when it already serves this folder. A different folder stops the
        // old server first, because both would need ConfigServer.PORT.
        if (server != null && dataFolder.equals(servedFolder)) {
            return;
        }
        stopServer();
        server = ConfigServer.start(ConfigServer.PORT, dataFolder);
        servedFolder = dataFolder;
    }

    static void startConfigServer() throws Exception {
        serveConfigFrom(Paths.get("stubs/configserver/data").toAbsolutePath());
    }

    /** Answers every request with an HTML error page instead of the config. */
    static void serveErrorPage() throws Exception {
        stopServer();
        // This binds the same address and port as the config server, so the app's request reaches
        // this handler. stopServer above frees the port first.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", ConfigServer.PORT), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html><body>500 Internal Server Error</body></html>".getBytes(StandardCharsets.UTF_8);
            // A 500 status with an HTML body gives the app neither a success nor a body it can
            // read as config.
            exchange.sendResponseHeaders(500, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
    }

    /** Leaves nothing listening on the config port, as when the server can't be reached. */
    static void stopServer() {
        if (server != null) {
            // A stop delay of 0 frees the port at once, so the next server can bind it straight
            // away.
            server.stop(0);
            server = null;
            servedFolder = null;
        }
    }

    /** Clears what an earlier test left in the app's statics. */
    static void reset() {
        VG_MyApplication.xnsvideo_data.clear();
        VG_SplashScreen.xnsvideo_data.clear();
        AdConfig.ADMOB_FETCH_IDS = false;
        AdConfig.isActive_adMob = true;
        VG_MainActivity.pos = 0;
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds; fails after ten seconds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the wall clock. idleFor only advances the looper's clock, while the
        // HTTP fetch runs on real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // A real pause lets background work finish; idling the looper alone does not wait for
            // it.
            Thread.sleep(20);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the app-wide config from the stand-in as VG_Start_Activity has it loaded. */
    static VideoConfig loadConfig() throws Exception {
        startConfigServer();
        // The reset follows the server start so that the wait below succeeds only on the list this
        // fetch fills, not on stale data.
        reset();
        ((VG_MyApplication) RuntimeEnvironment.getApplication()).fetchAdConfig(() -> { });
        waitUntil(() -> !VG_MyApplication.xnsvideo_data.isEmpty());
        return VG_MyApplication.xnsvideo_data.get(0);
    }

    /** Opens a screen as startActivity does and lets its ads arrive. */
    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** The screen the activity has started, or null when it started none. */
    static String startedScreen(Activity activity) {
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so a second call returns the one after it,
        // or null.
        return next == null ? null : next.getComponent().getClassName();
    }
}
