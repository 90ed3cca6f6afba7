/*
 * Stand-in for the ad SDK's interstitial, with no ad network: loading reports the ad loaded,
 * showing logs its placement and reports it dismissed.
 */
package com.facebook.ads;

public class AdError {
}
