/*
 * Runs MainActivity under Robolectric with the Catalogue map in Singleton, and checks the tab
 * titles, which fragment is resumed, the list names and what each list or slider tap starts. Taps
 * are read back as the next started intent from the activity's shadow, and Catalogue.assertOpens
 * decides whether the page opened in WebViewActivity or outside the app by ACTION_VIEW. setUp
 * loads the map before building the activity, because the last test shows the lists come up empty
 * when the map is null at creation.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity;

import static com.jalvatia.myntra_sale_online_mens_shirt_shopping.Catalogue.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Catalogue;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Fragment.StoreFragment;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.R;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Constant;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Singleton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Catalogue.load();
        // visible() attaches the window so the RecyclerViews lay out and have children to count
        // and click.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Taps the slider after the clock has run for ms, and returns the activity it starts. */
    private Intent tapSlide(View slider, long ms) {
        // Moves the paused main looper's clock forward, which fires the slider's delayed advance;
        // 0 ms runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        slider.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own
        // start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Checks the list's names, taps its first item and returns the activity that starts. */
    private Intent tapList(int listId, String... names) {
        RecyclerView list = activity.findViewById(listId);
        // Compares with the child count, so the list must show exactly the given names, in order.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.categorytitle)).getText().toString());
        }
        list.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsSwitchBetweenHomeAndStore() {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("Home", pager.getAdapter().getPageTitle(0));
        assertEquals("Store", pager.getAdapter().getPageTitle(1));
        // idle() then runs the pager's pending fragment work before the lifecycle states are read.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only the Store fragment may be resumed; Home stays created but not resumed.
            assertEquals(fragment instanceof StoreFragment, fragment.isResumed());
        }
    }

    @Test
    public void homeListAndSliderOpenTheirPages() {
        // The Home list shows map list "1"; item 1 opens Constant.PAGE + "1" in WebViewActivity,
        // not its other_url.
        Intent page = tapList(R.id.recyclerview_home, "Cotton Shirt", "Linen Shirt");
        assertOpens(Constant.PAGE + "1", WebViewActivity.class, page);
        // Builds WebViewActivity from that very intent to check that the extra reaches the
        // WebView.
        WebViewActivity webView = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(Constant.PAGE + "1", shadowOf((WebView) webView.findViewById(R.id.webview)).getLastLoadedUrl());

        // Searches from the list's parent, because both tabs' layouts use banner_slider1 and a
        // search from the activity would stop at the first.
        View slider = ((View) activity.findViewById(R.id.recyclerview_home).getParent()).findViewById(R.id.banner_slider1);
        // Slide 0 is item 5, whose other_url is the sale page; the Home slider opens that URL
        // inside the app.
        assertOpens("http://localhost:8080/sale", WebViewActivity.class, tapSlide(slider, 0));
        // One 4000 ms interval later the slider shows item 6, the Play Store link, which opens
        // outside the app.
        assertOpens(Constant.PAGE + "6", null, tapSlide(slider, 4000));
        assertOpens(Constant.PAGE + "7", null, tapSlide(slider, 4000));
        // A third interval wraps back to slide 0, so the Home slider loops.
        assertOpens("http://localhost:8080/sale", WebViewActivity.class, tapSlide(slider, 4000));
    }

    @Test
    public void storeListAndSliderOpenTheirPages() {
        // The Store list shows map list "2", and its first item opens Constant.PAGE + "3".
        assertOpens(Constant.PAGE + "3", WebViewActivity.class, tapList(R.id.recyclerview_top_store, "Shirt Store", "Outlet Store"));

        View slider = ((View) activity.findViewById(R.id.recyclerview_top_store).getParent()).findViewById(R.id.banner_slider1);
        // Unlike Home, the Store slider opens item 5 at its PAGE address, not its other_url.
        assertOpens(Constant.PAGE + "5", WebViewActivity.class, tapSlide(slider, 0));
        // 8000 ms later the slider shows item 7, named chrome, which opens outside the app.
        assertOpens(Constant.PAGE + "7", null, tapSlide(slider, 8000));
    }

    @Test
    public void tabsAreRecreatedEmptyWhenTheCatalogueIsGone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Clears the shared map between creation and recreation.
        Singleton.getConstant().setMapList(null);
        // recreate() destroys and rebuilds the activity, and the restored tabs must then show
        // empty lists rather than fail.
        controller.recreate();
        for (int listId : new int[] {R.id.recyclerview_home, R.id.recyclerview_top_store}) {
            assertEquals(0, ((RecyclerView) controller.get().findViewById(listId)).getChildCount());
        }
    }
}
