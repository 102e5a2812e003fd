/*
 * Stand-in for Google Mobile Ads, which the registries do not serve and which has no ad service
 * here: a plain stand-in that lets the project's code run.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * These carry no width or height, unlike the SDK's.
     */
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
