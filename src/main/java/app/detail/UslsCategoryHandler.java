/*
 * Handles a category tap on the Usls screen, counting taps in the static
 * SaveConfig.categoryTapCount, which every handler instance shares. When the count is 2 and an ad
 * is loaded, the ad is shown, navigation is left to AdDismissCallback, and the count resets to 1.
 * Every other case navigates straight to the detail screen with the tapped CatModel.
 */
package app.detail;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.UslsFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.data.convert.SaveConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UslsCategoryHandler extends Lambda<Unit> implements Function1<CatModel, Unit> {
    public final UslsFragment fragment;

    @Override
    public Unit invoke(CatModel catModel) {
        NavController navController;
        Intrinsics.checkNotNullParameter(catModel, "category");

        // Trace from a count of 1: a tap raises it to 2 and navigates; the next tap sees 2, shows
        // the ad and resets the count to 1. With no ad loaded at 2, the count stays at 2, so the
        // next tap tries again.
        if (SaveConfig.categoryTapCount == 2) {
            InterstitialAd interstitialAd = fragment.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(fragment.requireActivity());
                SaveConfig.categoryTapCount = 1;
                // The field is read again after show(); if it is null by now, no dismissal callback
                // is registered and this tap does not navigate.
                InterstitialAd currentAd = fragment.interstitialAd;
                if (currentAd == null) {
                    return Unit.INSTANCE;
                }
                currentAd.setFullScreenContentCallback(new AdDismissCallback(catModel, fragment));
            } else {
                EnglishStatusToDetailedAction action = new EnglishStatusToDetailedAction(catModel);

                navController = NavHostFragment.findNavController(fragment);
                navController.navigate(action);
            }
        } else {
            // Counts other than 2 are only incremented before navigating.
            SaveConfig.categoryTapCount++;
            EnglishStatusToDetailedAction action = new EnglishStatusToDetailedAction(catModel);

            navController = NavHostFragment.findNavController(fragment);
            navController.navigate(action);
        }
        return Unit.INSTANCE;
    }

    public UslsCategoryHandler(UslsFragment uslsFragment) {
        // An arity of 1 tells the Kotlin Lambda base that invoke takes one parameter.
        super(1);
        this.fragment = uslsFragment;
    }
}
