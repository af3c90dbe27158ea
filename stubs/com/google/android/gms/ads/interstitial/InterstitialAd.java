// Stand-in for the Google Mobile Ads SDK class InterstitialAd: no network, no UI. load() posts its
// callback to the main looper; show() is BlankFullScreenAd's.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;

public class InterstitialAd extends BlankFullScreenAd {
    public InterstitialAd() {
    }

    /** Always succeeds: posts callback.onAdLoaded(new blank ad) to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }
}
