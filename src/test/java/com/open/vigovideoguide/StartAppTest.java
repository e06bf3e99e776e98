/*
 * Builds the splash from the manifest's launch intent and grants storage the way a user answering
 * the dialog would. It then waits until the splash starts the next screen, which shows that the
 * config was fetched. The intent it started is used to build VG_Start_Activity, which must show
 * its button once the app-wide config is also loaded. The printed lines trace each screen and the
 * served values. The asserts check the served ids in both config lists and in AdConfig.
 */
package com.open.vigovideoguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as its host does (README): the launcher activity from the manifest, the storage
 * permission granted as a user grants it, then each screen brought to the front until the start
 * screen shows its button.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherHandsOverToStartScreenWithTheServedConfig() throws Exception {
        AppTestSupport.startConfigServer();
        AppTestSupport.reset();
        // The package manager resolves the launch intent from the manifest's launcher entry, so
        // the test starts the app as the system would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(VG_SplashScreen.class, launch).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());

        // The permission dialog the splash opens, answered as a user who grants it.
        System.out.println("screen: permission dialog " + shadowOf(splash).getNextStartedActivity().getAction() + ", granted");
        // The permission screen's intent was consumed just above, so the next started activity
        // read later can only be the one the splash starts after the grant.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The grant array holds two entries, one for each permission requested, answered in the
        // same order.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        VideoConfig config = VG_SplashScreen.xnsvideo_data.get(0);
        System.out.println("config: splashmode=" + config.splashmode + " fb_splash_inter=" + config.fb_splash_inter
                + " appnextshowingintersplashid=" + config.appnextshowingintersplashid);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VG_Start_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("vg-fb_splash_inter", config.fb_splash_inter);
        // reset set ADMOB_FETCH_IDS to false, so true here shows the splash set it from the
        // fetched config.
        assertTrue(AdConfig.ADMOB_FETCH_IDS);
        assertEquals("vg-admob_nativeid", AdConfig.ADMOB_NATIVE_AD);

        // The start screen is built from the exact intent the splash sent, so any extras it
        // carries reach it.
        VG_Start_Activity start = Robolectric.buildActivity(VG_Start_Activity.class, next).setup().get();
        System.out.println("screen: " + start.getClass().getSimpleName());
        AppTestSupport.waitUntil(() -> start.findViewById(R.id.start).getVisibility() == View.VISIBLE);
        System.out.println("start button showing; app config mainnativeadmode="
                + VG_MyApplication.xnsvideo_data.get(0).mainnativeadmode);
        // The app-wide list is filled separately from the splash's list, and it must hold the same
        // served value.
        assertEquals("vg-appnextshowingintersplashid", VG_MyApplication.xnsvideo_data.get(0).appnextshowingintersplashid);
    }
}
