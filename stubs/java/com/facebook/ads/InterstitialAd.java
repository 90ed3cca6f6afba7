/*
 * Stand-in for the ad SDK's interstitial, with no ad network: loading reports the ad loaded,
 * showing logs its placement and reports it dismissed.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public void show() {
        Log.i("InterstitialAd", "shown: " + placementId);
        listener.onInterstitialDismissed(this);
    }
}
