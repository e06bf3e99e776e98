/*
 * Checks where each screen leads when it runs with the config served from the default data folder,
 * which @Before loads into the app's statics. tap finds a view by its visible text through a
 * depth-first search of the window. It then walks up to the nearest clickable ancestor and clicks
 * it. startedScreen and assertBackReturnsTo both idle the main looper first and then take the next
 * started intent. Because taking it consumes it, each check in a loop sees only the intent from
 * its own tap.
 */
package com.open.vigovideoguide;

import static com.open.vigovideoguide.AppTestSupport.open;
import static com.open.vigovideoguide.AppTestSupport.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.vigovideoguide.Content.GuideData;
import com.open.vigovideoguide.Content.GuideItem;
import com.open.vigovideoguide.Content.VG_MainMainActivity;
import com.open.vigovideoguide.VigoVideo.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's screens with the served config: where each button, tile and back press leads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void loadConfig() throws Exception {
        AppTestSupport.loadConfig();
    }

    /** Taps the view showing the given word, as a user does. */
    static void tap(Activity activity, String word) {
        // The match is often a label inside a larger button, which is why the search climbs from
        // it to a clickable parent.
        View view = find(activity.getWindow().getDecorView(), word);
        assertNotNull("no view shows " + word, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // performClick returns true only when an OnClickListener was attached and called, so this
        // also proves the view really handles taps.
        assertTrue(view.performClick());
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * word, or null if none does; for two views both showing "Go", the one earlier in the tree
     * wins.
     */
    static View find(View view, String word) {
        // contentEquals compares against the CharSequence itself, so styled or spanned text still
        // matches on its characters alone.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Back leaves the screen for the one below it, brought to the top instead of stacked anew. */
    static void assertBackReturnsTo(Activity screen, Class<?> below) {
        // Idling first lets any start that the back press posted run before the intent is read.
        AppTestSupport.idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The screen's simple name is the failure message, so a loop over many screens reports
        // which one went to the wrong place.
        assertEquals(screen.getClass().getSimpleName(), below.getName(), next.getComponent().getClassName());
        // CLEAR_TOP must be set so the screen below is brought forward and not stacked anew.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startScreensShowTheirButtonOnceConfigLoadedAndLeadToButtonScreen() throws Exception {
        // reset clears what @Before loaded, so the start screen must fetch the config itself
        // before its button can show.
        AppTestSupport.reset();
        VG_Start_Activity start = Robolectric.buildActivity(VG_Start_Activity.class).setup().get();
        View button = start.findViewById(R.id.start);
        // The button turns visible only after the fetch finishes, so this wait is what proves the
        // config arrived.
        AppTestSupport.waitUntil(() -> button.getVisibility() == View.VISIBLE);
        // The expected value is the one in the served data file.
        assertEquals("vg-fb_mainnativead", VG_MyApplication.xnsvideo_data.get(0).fb_mainnativead);

        tap(start, "Start");
        assertEquals(VG_Start_ActivityTWO.class.getName(), startedScreen(start));
        VG_Start_ActivityTWO two = open(VG_Start_ActivityTWO.class);
        tap(two, "Next");
        assertEquals(VG_ButtonActivity.class.getName(), startedScreen(two));
    }

    @Test
    public void buttonScreenRotatesItsPictureShowsItsAdAndGoesOn() {
        VG_ButtonActivity screen = open(VG_ButtonActivity.class);
        // A non-null animation on mainvdo means the rotation was started on create.
        assertNotNull(screen.findViewById(R.id.mainvdo).getAnimation());
        assertEquals("AdMob ad vg-admob_nativeid", text(screen, R.id.primary));

        tap(screen, "Go");
        assertEquals(VG_MainPageActivity.class.getName(), startedScreen(screen));
        screen.onBackPressed();
        assertBackReturnsTo(screen, VG_Start_ActivityTWO.class);
    }

    @Test
    public void mainPageButtonsOpenTheirScreensTheFirstOnceItsInterstitialCloses() {
        VG_MainPageActivity page = open(VG_MainPageActivity.class);
        tap(page, "Guide");
        // Right after the tap nothing has started yet; VG_MainActivity starts only once the looper
        // runs, which startedScreen does first.
        assertNull(shadowOf(page).peekNextStartedActivity());
        assertEquals(VG_MainActivity.class.getName(), startedScreen(page));

        tap(page, "About Vigo Video");
        assertEquals(VG_MainMainActivity.class.getName(), startedScreen(page));
        tap(page, "Status Guide");
        assertEquals(VG_FirstActivity.class.getName(), startedScreen(page));
        page.onBackPressed();
        assertBackReturnsTo(page, VG_ButtonActivity.class);
    }

    @Test
    public void tipButtonsOpenTipsPagesInOrderTheOddOnesThroughTheirInterstitial() {
        VG_MainActivity menu = open(VG_MainActivity.class);
        // Each tap must set pos to its zero-based index, so "Tip 5" leaves pos at 4.
        for (int i = 1; i <= 8; i++) {
            tap(menu, "Tip " + i);
            assertEquals(VG_TipsActivity.class.getName(), startedScreen(menu));
            assertEquals(i - 1, VG_MainActivity.pos);
        }
        menu.onBackPressed();
        assertBackReturnsTo(menu, VG_MainPageActivity.class);
    }

    @Test
    public void tipsPageShowsTheEntryAtPos() {
        // pos is set before the tips page opens because the page picks its entry from it while
        // being created.
        VG_MainActivity.pos = 3;
        VG_TipsActivity tips = open(VG_TipsActivity.class);
        GuideItem entry = new GuideData().guids.get(3);
        assertEquals("Channels", text(tips, R.id.title));
        assertEquals(entry.getDesc(), text(tips, R.id.desc));
    }

    @Test
    public void guideListShowsAllElevenTitlesAndOpensTheTappedOne() {
        VG_MainMainActivity list = open(VG_MainMainActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Measuring 20000 pixels tall lays out all 11 rows, and findViewHolderForAdapterPosition
        // returns null for any row that was not laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        GuideData data = new GuideData();
        assertEquals(11, recycler.getAdapter().getItemCount());
        for (int i = 0; i < 11; i++) {
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            // Each row's title must match the GuideData entry at the same index.
            assertEquals(data.guids.get(i).getTitle(), ((TextView) row.findViewById(R.id.id_title)).getText().toString());
        }

        // Clicking the last row, index 10, must set pos to 10 and open the tips page for that
        // entry.
        recycler.findViewHolderForAdapterPosition(10).itemView.performClick();
        assertEquals(VG_TipsActivity.class.getName(), startedScreen(list));
        assertEquals(10, VG_MainActivity.pos);
        // The tips page opened afterwards reads pos 10 and shows that entry's title.
        assertEquals("Vigo Video: Free 2020  3", text(open(VG_TipsActivity.class), R.id.title));
    }

    @Test
    public void sixTileMenuOpensEachScreenThroughItsInterstitial() {
        VG_FirstActivity menu = open(VG_FirstActivity.class);
        // Each pair is the tile's label and the class name it must start.
        String[][] tiles = {{"Live TV", VG_SecondActivity.class.getName()}, {"Circle", VG_Circle_Activity.class.getName()},
                {"Tu Firma", VG_tufirma_Activity.class.getName()}, {"Reporter", VG_reporter_Activity.class.getName()},
                {"Escaner", VG_Escaner_Activity.class.getName()}, {"Racer", VG_Racer_Activity.class.getName()}};
        for (String[] tile : tiles) {
            tap(menu, tile[0]);
            // As on the main page, the tap itself starts nothing; the screen starts only after the
            // interstitial path runs on the looper.
            assertNull(shadowOf(menu).peekNextStartedActivity());
            assertEquals(tile[1], startedScreen(menu));
        }
        menu.onBackPressed();
        assertBackReturnsTo(menu, VG_MainPageActivity.class);
    }

    @Test
    public void guideMenuOpensTheSixGuidePages() {
        VG_SecondActivity menu = open(VG_SecondActivity.class);
        Class<?>[] pages = {VG_Guia1_Activity.class, VG_Guia2_Activity.class, VG_Guia3_Activity.class,
                VG_Guia4_Activity.class, VG_Guia5_Activity.class, VG_Guia6_Activity.class};
        for (int i = 0; i < 6; i++) {
            // Labels count from 1 and the array from 0, so "Guide 2" must open pages[1],
            // VG_Guia2_Activity.
            tap(menu, "Guide " + (i + 1));
            assertEquals(pages[i].getName(), startedScreen(menu));
        }
        menu.onBackPressed();
        assertBackReturnsTo(menu, VG_FirstActivity.class);
    }

    @Test
    public void guidePagesGoBackAsTheirBackHandlerSays() {
        // These six pages only finish on ivBack and start no screen, so the test checks
        // isFinishing alone.
        Class<?>[] closing = {VG_Guia1_Activity.class, VG_Guia2_Activity.class, VG_Guia3_Activity.class,
                VG_Guia4_Activity.class, VG_Guia5_Activity.class, VG_Guia6_Activity.class};
        for (Class<?> page : closing) {
            Activity screen = open(page.asSubclass(Activity.class));
            screen.findViewById(R.id.ivBack).performClick();
            assertTrue(page.getSimpleName(), screen.isFinishing());
        }
        // These five pages send the user back to the six-tile menu, both by ivBack and by the
        // system back press.
        Class<?>[] toSixTiles = {VG_Circle_Activity.class, VG_Escaner_Activity.class, VG_Racer_Activity.class,
                VG_reporter_Activity.class, VG_tufirma_Activity.class};
        for (Class<?> page : toSixTiles) {
            Activity screen = open(page.asSubclass(Activity.class));
            screen.findViewById(R.id.ivBack).performClick();
            assertBackReturnsTo(screen, VG_FirstActivity.class);
            // A fresh instance is needed because the first one is already finishing and its
            // started intent has been consumed.
            screen = open(page.asSubclass(Activity.class));
            screen.onBackPressed();
            assertBackReturnsTo(screen, VG_FirstActivity.class);
        }
    }
}
