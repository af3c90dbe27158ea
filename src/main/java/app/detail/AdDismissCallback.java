/*
 * Holds the tapped category and its fragment until the interstitial closes. It then navigates to
 * the detail screen with that category and asks the fragment for a new ad. Showing the ad ends in
 * this same path whether it closes or fails.
 */
package app.detail;

import androidx.navigation.fragment.FragmentKt;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.UslsFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Runs the navigation deferred by UslsCategoryHandler, then prepares the next interstitial, once
 * the ad is dismissed or fails to show.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final CatModel model;
    public final UslsFragment fragment;

    public AdDismissCallback(CatModel catModel, UslsFragment uslsFragment) {
        this.model = catModel;
        this.fragment = uslsFragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        EnglishStatusToDetailedAction action = new EnglishStatusToDetailedAction(model);

        FragmentKt.findNavController(this.fragment).navigate(action);
        // The field is nulled before loadInterstitialAd so the ad just shown is not offered again
        // while the next one loads.
        fragment.interstitialAd = null;
        fragment.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show is handled like a dismissal, so the user still reaches the detail
        // screen.
        onAdDismissedFullScreenContent();
    }
}
