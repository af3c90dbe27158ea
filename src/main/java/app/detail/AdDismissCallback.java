package app.detail;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.UslsFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the navigation deferred by UslsCategoryHandler, then prepares the next interstitial.
 */
public final class AdDismissCallback extends l.e.b.b.a.k_2 {
    public final CatModel model;
    public final UslsFragment fragment;

    public AdDismissCallback(CatModel catModel, UslsFragment uslsFragment) {
        this.model = catModel;
        this.fragment = uslsFragment;
    }

    @Override
    public void a() {

        CatModel catModel = this.model;
        Intrinsics.checkNotNullParameter(catModel, "intcatData");
        EnglishStatusToDetailedAction action = new EnglishStatusToDetailedAction(catModel);

        j.i.b.e.w(this.fragment).f(action);
        UslsFragment uslsFragment = this.fragment;
        // Cleared so UslsCategoryHandler takes its no-ad path until loadInterstitialAd supplies a
        // new one.
        uslsFragment.interstitialAd = null;
        uslsFragment.loadInterstitialAd();
    }
}
