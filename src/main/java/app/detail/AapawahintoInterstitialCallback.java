package app.detail;

import android.util.Log;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapawahintoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the fragment's interstitialAd field in step with the latest load result.
 */
public final class AapawahintoInterstitialCallback extends l.e.b.b.a.b0.b {
    public final AapawahintoFragment fragment;

    public AapawahintoInterstitialCallback(AapawahintoFragment aapawahintoFragment) {
        this.fragment = aapawahintoFragment;
    }

    @Override
    public void b(Object obj) {
        l.e.b.b.a.b0.a ad = (l.e.b.b.a.b0.a) obj;
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        Log.d("TAG", "Ad was loaded.");
        this.fragment.interstitialAd = ad;
    }

    @Override
    public void a(l.e.b.b.a.l_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("TAG", adError.b);
        // Null on failure, so the fragment sees no ad and does not try to use a previous one.
        this.fragment.interstitialAd = null;
    }
}
