/*
 * Receives the result of an interstitial ad load for MandwoFragment and keeps the fragment's
 * interstitialAd field in step. A loaded ad is stored in that field and a failure sets it to null,
 * so the field holds the latest loaded ad or null after a failed load.
 */
package app.detail;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.MandwoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MandwoAdLoadCallback extends InterstitialAdLoadCallback {
    public MandwoAdLoadCallback(MandwoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String message = adError.getMessage();
        // Logs the failure message at debug level under the tag TAG.
        Log.d("TAG", message);
        // Clearing the field means a failed load leaves no earlier ad behind in it.
        fragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("TAG", "Ad was loaded.");
        fragment.interstitialAd = interstitialAd;
    }

    public final MandwoFragment fragment;

}
