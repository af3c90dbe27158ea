package app.detail;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.UslsFragment;
import com.brivotro.nepalilovestatuswithphotoes.Models.CatModel;

import app.data.convert.SaveConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the detail destination for a tapped category, putting an interstitial first on every other
 * tap.
 */
public final class UslsCategoryHandler extends Lambda<Unit> implements Function1<CatModel, Unit> {
    public final UslsFragment fragment;

    @Override
    public Unit invoke(CatModel catModel) {
        NavController navController;
        Intrinsics.checkNotNullParameter(catModel, "category");
        UslsFragment uslsFragment = this.fragment;
        int flag = UslsFragment.defaultFlag;
        uslsFragment.getClass();

        // The counter only reaches the ad branch when it is exactly 2; any other value is
        // incremented. Starting from 1: tap one gives 2 and navigates, tap two shows the ad and
        // resets to 1.
        if (SaveConfig.columns == 2) {
            l.e.b.b.a.b0.a interstitialAd = uslsFragment.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.d(uslsFragment.w0());
                SaveConfig.columns = 1;
                // The field is read again after d(); if it is null by now, no dismissal callback
                // is registered and this tap does not navigate.
                l.e.b.b.a.b0.a currentAd = uslsFragment.interstitialAd;
                if (currentAd == null) {
                    return Unit.INSTANCE;
                }
                // Navigation is deferred to AdDismissCallback.
                currentAd.b(new AdDismissCallback(catModel, uslsFragment));
            } else {
                Intrinsics.checkNotNullParameter(catModel, "intcatData");
                EnglishStatusToDetailedAction action = new EnglishStatusToDetailedAction(catModel);

                Intrinsics.checkParameterIsNotNull(uslsFragment, "$this$findNavController");
                navController = NavHostFragment.I0(uslsFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.f(action);
            }
        } else {
            SaveConfig.columns++;
            Intrinsics.checkNotNullParameter(catModel, "intcatData");
            EnglishStatusToDetailedAction action2 = new EnglishStatusToDetailedAction(catModel);

            Intrinsics.checkParameterIsNotNull(uslsFragment, "$this$findNavController");
            navController = NavHostFragment.I0(uslsFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            navController.f(action2);
        }
        return Unit.INSTANCE;
    }

    public UslsCategoryHandler(UslsFragment uslsFragment) {
        super(1);
        this.fragment = uslsFragment;
    }
}
