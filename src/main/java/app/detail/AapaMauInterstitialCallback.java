/*
 * Receives the result of an interstitial ad load and writes it into the AapaMauFragment's public
 * interstitialAd field. A success stores the loaded ad. A failure logs the message and sets the
 * field to null, so the fragment never keeps an ad from an earlier load.
 */
package app.detail;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AapaMauInterstitialCallback extends InterstitialAdLoadCallback {
    public final AapaMauFragment fragment;

    public AapaMauInterstitialCallback(AapaMauFragment aapaMauFragment) {
        this.fragment = aapaMauFragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Throws NullPointerException if the SDK passes null, before the field is touched.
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
