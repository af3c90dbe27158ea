package app.detail;

import android.util.Log;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the fragment's interstitialAd field in step with the latest load result.
 */
public final class AapaMauInterstitialCallback extends l.e.b.b.a.b0.b {
    public final AapaMauFragment fragment;

    public AapaMauInterstitialCallback(AapaMauFragment aapaMauFragment) {
        this.fragment = aapaMauFragment;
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
        // Null on failure so callers see no ad and skip the ad path.
        this.fragment.interstitialAd = null;
    }
}
