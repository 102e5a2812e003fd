/*
 * Stand-in for Google Mobile Ads, which the registries do not serve and which has no ad service
 * here: a plain stand-in that lets the project's code run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner view that loads nothing.
 */
public class AdView extends View {
    /**
     * A plain View here; the SDK's AdView is a ViewGroup.
     */
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
