/*
 * Loads the served config, then marks the device as having no active network and opens the app's
 * screens one after another. Each check taps a view by its text and reads the next started
 * activity after the main looper has run. The first test checks the offline toast, the empty ad
 * container and that taps still lead on. The second test changes fields on the loaded VideoConfig
 * in place. That object is the one held in VG_MyApplication.xnsvideo_data, so the screens opened
 * later see the changed ad modes and flags.
 */
package com.open.vigovideoguide;

import static com.open.vigovideoguide.AppTestSupport.open;
import static com.open.vigovideoguide.AppTestSupport.startedScreen;
import static com.open.vigovideoguide.ScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.open.vigovideoguide.VigoVideo.VG_FirstActivity;
import com.open.vigovideoguide.VigoVideo.VG_Guia1_Activity;
import com.open.vigovideoguide.VigoVideo.VG_Guia2_Activity;
import com.open.vigovideoguide.VigoVideo.VG_SecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Without a network the screens say so, load no ads, and their buttons still open their screens. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, any later call to the connectivity manager's
        // getActiveNetworkInfo returns null for the rest of this test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void screensToastSkipTheAdsAndStillNavigate() throws Exception {
        AppTestSupport.loadConfig();
        // The config is fetched first, while a network still shows as present, and only then is
        // the network removed, before any screen opens.
        goOffline();

        VG_MainPageActivity page = open(VG_MainPageActivity.class);
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        // With no network, nothing may be added to the native ad container, so it keeps zero
        // children.
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.native_ad_container)).getChildCount());
        // mainLayout1 keeps its single child, so no extra view is inserted into it while offline.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.mainLayout1)).getChildCount());
        tap(page, "Guide");
        // startedScreen idles the looper before reading the intent, so a start that the tap only
        // posted is still seen here.
        assertEquals(VG_MainActivity.class.getName(), startedScreen(page));

        VG_MainActivity tips = open(VG_MainActivity.class);
        tap(tips, "Tip 1");
        assertEquals(VG_TipsActivity.class.getName(), startedScreen(tips));
        VG_FirstActivity tiles = open(VG_FirstActivity.class);
        tap(tiles, "Live TV");
        assertEquals(VG_SecondActivity.class.getName(), startedScreen(tiles));
        VG_SecondActivity guides = open(VG_SecondActivity.class);
        tap(guides, "Guide 1");
        assertEquals(VG_Guia1_Activity.class.getName(), startedScreen(guides));
    }

    @Test
    public void admobAndAppnextInterstitialModesThatCreatedNoAdStillOpenTheTappedPage() throws Exception {
        VideoConfig config = AppTestSupport.loadConfig();
        goOffline();
        // Setting both button modes to "admob" sends these taps down the admob interstitial path,
        // where no ad could be created offline.
        config.introbtnmode = "admob";
        config.guidesixbtnmode = "admob";
        VG_MainActivity tips = open(VG_MainActivity.class);
        tap(tips, "Tip 1");
        assertEquals(VG_TipsActivity.class.getName(), startedScreen(tips));
        VG_SecondActivity guides = open(VG_SecondActivity.class);
        tap(guides, "Guide 1");
        assertEquals(VG_Guia1_Activity.class.getName(), startedScreen(guides));

        // The four flags and two modes are swapped over so the same buttons now take the appnext
        // path instead of the admob one.
        config.introbtnflag = false;
        config.appnextintrobtnflag = true;
        config.appnextintrobtnmode = "appnext";
        config.guidesixbtnflag = false;
        config.appnextguidesixbtnflag = true;
        config.appnextguidesixbtnmode = "appnext";
        tips = open(VG_MainActivity.class);
        tap(tips, "Tip 3");
        assertEquals(VG_TipsActivity.class.getName(), startedScreen(tips));
        // Tips are numbered from 1 but pos counts from 0, so tapping "Tip 3" leaves pos at 3 - 1 =
        // 2.
        assertEquals(2, VG_MainActivity.pos);
        guides = open(VG_SecondActivity.class);
        tap(guides, "Guide 2");
        assertEquals(VG_Guia2_Activity.class.getName(), startedScreen(guides));
    }
}
