/*
 * Receives the result of an interstitial ad load for AapawahintoFragment and writes it into that
 * fragment's public interstitialAd field. Success stores the ad. Failure logs the error message
 * and sets the field to null, so a later check of the field sees no ad rather than an old one.
 */
package app.detail;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapawahintoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AapawahintoInterstitialCallback extends InterstitialAdLoadCallback {
    public final AapawahintoFragment fragment;

    public AapawahintoInterstitialCallback(AapawahintoFragment aapawahintoFragment) {
        this.fragment = aapawahintoFragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        Log.d("TAG", "Ad was loaded.");
        this.fragment.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("TAG", adError.getMessage());
        this.fragment.interstitialAd = null;
    }
}
