/*
 * Robolectric tests that load the config before each test, change single fields of it in place,
 * open screens and check which ad texts appear and whether a tap starts its screen at once. A null
 * peekNextStartedActivity means nothing started on the tap itself, while startedScreen is still
 * expected to name the target; together they tell an immediate start from one held back by an
 * interstitial. Config fields and AdConfig statics are written directly, so the screens must read
 * that same live state.
 */
package com.open.vigovideoguide;

import static com.open.vigovideoguide.AppTestSupport.open;
import static com.open.vigovideoguide.AppTestSupport.startedScreen;
import static com.open.vigovideoguide.ScreensTest.tap;
import static com.open.vigovideoguide.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.open.vigovideoguide.Content.VG_MainMainActivity;
import com.open.vigovideoguide.VigoVideo.VG_FirstActivity;
import com.open.vigovideoguide.VigoVideo.VG_Guia1_Activity;
import com.open.vigovideoguide.VigoVideo.VG_Guia6_Activity;
import com.open.vigovideoguide.VigoVideo.VG_Racer_Activity;
import com.open.vigovideoguide.VigoVideo.VG_SecondActivity;
import com.startapp.android.publish.ads.banner.Cover;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ads as the config sets them: which network fills which slot, and how interstitials route taps. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private VideoConfig config;

    @Before
    public void loadConfig() throws Exception {
        config = AppTestSupport.loadConfig();
    }

    /**
     * Looks only at direct children, so a Cover nested deeper in the layout is not found.
     */
    private static boolean hasCover(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof Cover) {
                return true;
            }
        }
        return false;
    }

    /**
     * In the test config each id reads vg- plus its field name, so every expected text names the
     * field that fed the slot; for example, the main page's native_ad_title shows
     * vg-fb_threebtnnativead.
     */
    @Test
    public void eachNetworkFillsTheSlotItsModeNames() {
        VG_MainPageActivity page = open(VG_MainPageActivity.class);
        assertEquals("Facebook ad vg-fb_threebtnnativead", text(page, R.id.native_ad_title));
        assertEquals("Placeholder native ad for placement vg-fb_threebtnnativead", text(page, R.id.native_ad_body));
        assertEquals("Appnext ad vg-threebtnappnextnativeid", text(page, R.id.na_title));
        assertEquals("Placeholder native ad for placement vg-threebtnappnextnativeid", text(page, R.id.description));
        assertEquals("4.5", text(page, R.id.rating));
        assertEquals(View.VISIBLE, page.findViewById(R.id.na_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        assertTrue(hasCover(page.findViewById(R.id.mainLayout1)));

        VG_MainActivity tips = open(VG_MainActivity.class);
        assertEquals("AdMob ad vg-admob_nativeid", text(tips, R.id.primary));
        VG_Guia1_Activity guide = open(VG_Guia1_Activity.class);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.my_mid_template).getVisibility());
        assertEquals("Placeholder native ad for ad unit vg-admob_nativeid", text(guide, R.id.body));
    }

    /**
     * Empty ids and the mode none must leave the native container childless, hide na_view and
     * still hide the spinner, so a skipped load does not leave it spinning.
     */
    @Test
    public void emptyIdsLeaveTheSlotsEmptyAndHideTheSpinner() {
        config.fb_threebtnnativead = "";
        config.threebtnappnextnativeid = "";
        config.startappnativeappnextmode = "none";
        VG_MainPageActivity page = open(VG_MainPageActivity.class);
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(View.GONE, page.findViewById(R.id.na_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        assertTrue(!hasCover(page.findViewById(R.id.mainLayout1)));
    }

    /**
     * With threebtnflag on and mode fb, nothing starts on the tap itself, VG_MainMainActivity is
     * started afterwards, and the loaded interstitial_Ad is never shown.
     */
    @Test
    public void interstitialFlagComesBeforeTheAppnextFlag() {
        config.threebtnflag = true;
        config.threebtnmode = "fb";
        VG_MainPageActivity page = open(VG_MainPageActivity.class);
        tap(page, "About Vigo Video");
        assertNull(shadowOf(page).peekNextStartedActivity());
        assertEquals(VG_MainMainActivity.class.getName(), startedScreen(page));
        assertTrue("the Appnext interstitial stays unshown", page.interstitial_Ad.isAdLoaded());
    }

    /**
     * Not a test itself; the test below calls it twice under different flags, and Tip 5 must give
     * pos 4, the zero-based row.
     */
    private static void eachMenuOpensTheTappedScreenAtOnce() {
        VG_MainPageActivity page = open(VG_MainPageActivity.class);
        tap(page, "Guide");
        assertEquals(VG_MainActivity.class.getName(), startedScreen(page));
        VG_MainActivity tips = open(VG_MainActivity.class);
        tap(tips, "Tip 5");
        assertEquals(VG_TipsActivity.class.getName(), startedScreen(tips));
        assertEquals(4, VG_MainActivity.pos);
        VG_FirstActivity tiles = open(VG_FirstActivity.class);
        tap(tiles, "Racer");
        assertEquals(VG_Racer_Activity.class.getName(), startedScreen(tiles));
        VG_SecondActivity guides = open(VG_SecondActivity.class);
        tap(guides, "Guide 6");
        assertEquals(VG_Guia6_Activity.class.getName(), startedScreen(guides));
    }

    /**
     * unity names no network, so both the plain-flag pass and the appnext-flag pass expect every
     * menu to start its screen at once.
     */
    @Test
    public void aModeMatchingNoNetworkOpensTheScreenAtOnce() {
        config.threebtnflag = true;
        config.threebtnmode = "unity";
        config.introbtnmode = "unity";
        config.sixbtnmode = "unity";
        config.guidesixbtnmode = "unity";
        eachMenuOpensTheTappedScreenAtOnce();

        // A chained assignment clears all four plain flags in one statement; the next two lines
        // move the same four menus onto their appnext flags and modes.
        config.threebtnflag = config.introbtnflag = config.sixbtnflag = config.guidesixbtnflag = false;
        config.appnextthreebtnflag = config.appnextintrobtnflag = config.appnextsixbtnflag = config.appnextguidesixbtnflag = true;
        config.appnextthreebtnmode = config.appnextintrobtnmode = config.appnextsixbtnmode = config.appnextguidesixbtnmode = "unity";
        eachMenuOpensTheTappedScreenAtOnce();
    }

    /**
     * A blank ADMOB_INTER_AD means no interstitial loads, so each odd tip opens at once: taps on
     * 1, 3, 5 and 7 give pos 0, 2, 4 and 6.
     */
    @Test
    public void anInterstitialThatDidNotLoadOpensTheTipAtOnce() {
        config.introbtnmode = "admob";
        AdConfig.ADMOB_INTER_AD = "";
        VG_MainActivity menu = open(VG_MainActivity.class);
        for (int i = 1; i <= 7; i += 2) {
            tap(menu, "Tip " + i);
            assertNotNull(shadowOf(menu).peekNextStartedActivity());
            assertEquals(VG_TipsActivity.class.getName(), startedScreen(menu));
            assertEquals(i - 1, VG_MainActivity.pos);
        }
    }

    /**
     * These are the same taps with the ad loaded: nothing starts on the tap, and the tip still
     * opens later, with check_localad true and with it false.
     */
    @Test
    public void admobInterstitialRoutesTheTapOnCloseWhicheverCheckLocaladSays() {
        config.introbtnmode = "admob";
        for (boolean localAd : new boolean[]{true, false}) {
            config.check_localad = localAd;
            VG_MainActivity menu = open(VG_MainActivity.class);
            for (int i = 1; i <= 7; i += 2) {
                tap(menu, "Tip " + i);
                assertNull(shadowOf(menu).peekNextStartedActivity());
                assertEquals(VG_TipsActivity.class.getName(), startedScreen(menu));
                assertEquals(i - 1, VG_MainActivity.pos);
            }
        }
    }
}
