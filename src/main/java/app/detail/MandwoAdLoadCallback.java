package app.detail;

import android.util.Log;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.MandwoFragment;

import p.o.b.j_2;

/**
 * Keeps MandwoFragment.interstitialAd in step with the latest load: set on success, null on
 * failure.
 */
public final class MandwoAdLoadCallback extends l.e.b.b.a.b0.b {
    public MandwoAdLoadCallback(MandwoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(l.e.b.b.a.l_2 adError) {
        j_2.e(adError, "adError");
        String message = adError.b;
        Log.d("TAG", message);
        MandwoFragment fragment = this.fragment;
        // After a failed load the fragment holds no ad, even if an earlier load succeeded.
        fragment.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        l.e.b.b.a.b0.a interstitialAd = (l.e.b.b.a.b0.a) loadedAd;
        j_2.e(interstitialAd, "interstitialAd");
        Log.d("TAG", "Ad was loaded.");
        MandwoFragment fragment = this.fragment;
        fragment.interstitialAd = interstitialAd;
    }

    public final MandwoFragment fragment;

}
