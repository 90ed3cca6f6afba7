/*
 * Calls AdsImplement.showInter while changing the counter, and counts the interstitials logged
 * under the InterstitialAd tag; every tap must still start its page.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsImplementTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /** Taps once; checks that the page starts, and how many interstitials have been shown so far. */
    private void tap(int adsShown) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not an activity.
        Intent page = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AdsImplement.showInter(context, page);
        // The same intent starts whether or not an ad was shown, because the ad here is dismissed
        // right after it is shown.
        assertSame(page, shadowOf(context).getNextStartedActivity());
        assertEquals(adsShown, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void everyCounterThTapShowsTheInterstitial() {
        Singleton.getConstant().setIntertitialId("inter");
        Singleton.getConstant().setCounter(0);
        // With counter 0, no ad shows and the short-circuit skips ++taps, so the tap count is left
        // unchanged.
        tap(0);
        tap(0);
        Singleton.getConstant().setCounter(1);
        // With counter 1, every tap shows an ad and resets taps to 0.
        tap(1);
        Singleton.getConstant().setCounter(2);
        // With counter 2, taps go 1 (no ad), then 2 (ad, reset), then 1, then 2 (ad), giving 1, 2,
        // 2, 3 ads in all.
        tap(1);
        tap(2);
        tap(2);
        tap(3);
        // The third log line carries the placement id set above.
        assertEquals("shown: inter", ShadowLog.getLogsForTag("InterstitialAd").get(2).msg);
    }
}
