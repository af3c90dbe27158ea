// Stand-in for the Google Mobile Ads SDK class NativeAd: type only; no native ads are ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    /** Marker only: the app implements it without a body and nothing calls it. */
    public interface OnNativeAdLoadedListener {
    }
}
