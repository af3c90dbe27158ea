package app.detail;

import android.util.Log;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.MugumuguFragment;

import p.o.b.j_2;

/**
 * Keeps MugumuguFragment.interstitialAd in step with the latest load: set on success, null on
 * failure.
 */
public final class MugumuguAdLoadCallback extends l.e.b.b.a.b0.b {
    public MugumuguAdLoadCallback(MugumuguFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(l.e.b.b.a.l_2 adError) {
        j_2.e(adError, "adError");
        String message = adError.b;
        Log.d("TAG", message);
        MugumuguFragment fragment = this.fragment;
        // After a failed load the fragment holds no ad, even if an earlier load succeeded.
        fragment.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        l.e.b.b.a.b0.a interstitialAd = (l.e.b.b.a.b0.a) loadedAd;
        j_2.e(interstitialAd, "interstitialAd");
        Log.d("TAG", "Ad was loaded.");
        MugumuguFragment fragment = this.fragment;
        fragment.interstitialAd = interstitialAd;
    }

    public final MugumuguFragment fragment;

}
