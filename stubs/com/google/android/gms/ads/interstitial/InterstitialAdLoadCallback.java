/*
 * Stand-in for Google Mobile Ads, which the registries do not serve and which has no ad service
 * here: a plain stand-in that lets the project's code run.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
