package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial on every counter-th item tap before the item page opens.
 */
public class AdsImplement {
    /**
     * Taps since the last interstitial.
     */
    private static int taps = 0;

    /**
     * Starts intent at once, or, on every counter-th tap (counter above 0), loads and shows the
     * interstitial first and starts intent when it is dismissed or fails.
     */
    public static void showInter(final Context context, final Intent intent) {
        Constant constant = Singleton.getConstant();
        if (constant.getCounter() > 0 && ++taps >= constant.getCounter()) {
            taps = 0;
            final InterstitialAd interstitialAd = new InterstitialAd(context, constant.getIntertitialId());
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    context.startActivity(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    context.startActivity(intent);
                }
            });
            interstitialAd.loadAd();
        } else {
            context.startActivity(intent);
        }
    }
}
