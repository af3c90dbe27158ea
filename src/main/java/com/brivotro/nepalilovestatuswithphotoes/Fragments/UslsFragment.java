/*
 * Shows a two-column grid of categories with a banner ad and a back button, and preloads an
 * interstitial ad. onCreateView inflates the layout, checks every required view and builds the
 * binding. It then starts both ad loads and sets up the RecyclerView with a grid layout, a spacing
 * decoration and the lazily created adapter. The interstitialAd field is filled or cleared later
 * by the load callback. Clicks on the back button reach onClick, which hands them to the
 * activity's back handling.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brivotro.nepalilovestatuswithphotoes.R;

import app.adapters.EnglishCategoryAdapter;
import app.detail.NoOpAdListenerOne;
import app.detail.UslsCategoryHandler;
import app.data.convert.GridSpacingDecoration;
import app.ui.binding.HomeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class UslsFragment extends Fragment implements View.OnClickListener
{
  public HomeBinding binding;
  public RecyclerView categoryRecyclerView;
  public InterstitialAd interstitialAd;
  /**
   * Built on the first getValue in onCreateView and cached after that, so a recreated view gets
   * the same adapter instance, whose handler holds this fragment.
   */
  public final Lazy<EnglishCategoryAdapter> adapter = LazyKt.lazy(new Function0<EnglishCategoryAdapter>()
   {
    @Override
    public EnglishCategoryAdapter invoke()
    {
      return new EnglishCategoryAdapter(new UslsCategoryHandler(UslsFragment.this));
    }
  });

  /**
   * The field keeps its old value until a callback runs, then holds the loaded ad or null on
   * failure; the ad unit id comes from string resources.
   */
  public final void loadInterstitialAd() {
    AdRequest adRequest = new AdRequest.Builder().build();

    InterstitialAd.load(requireContext(), getString(R.string.interstitial_adsUnitId), adRequest, new InterstitialAdLoadCallback()
    {
      @Override
      public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("TAG", adError.getMessage());
        UslsFragment.this.interstitialAd = null;
      }

      @Override
      public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("TAG", "Ad was loaded.");
        UslsFragment.this.interstitialAd = interstitialAd;
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_usl_sta, container, false);
    // missingId tracks the view being looked up, so the exception at the end names the first one
    // that is absent.
    int missingId = R.id.adView;
    AdView adViewById = (AdView) view.findViewById(R.id.adView);
    if (adViewById != null) {
      missingId = R.id.iv_backBtn;
      ImageView backButton = (ImageView) view.findViewById(R.id.iv_backBtn);
      if (backButton != null) {
        missingId = R.id.rv_EngCategory;
        RecyclerView categoryList = (RecyclerView) view.findViewById(R.id.rv_EngCategory);
        if (categoryList != null) {
          missingId = R.id.toolbar_id;
          Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_id);
          if (toolbar != null) {
            this.binding = new HomeBinding((ConstraintLayout) view, adViewById, backButton, categoryList, toolbar);

            AdView adView = this.binding.adView;
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new NoOpAdListenerOne());
            loadInterstitialAd();

            RecyclerView recyclerView = this.binding.categoryList;
            this.categoryRecyclerView = recyclerView;

            // Two columns; the decoration below is given the same count so that its spacing
            // matches the grid.
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            // 14dp spacing between grid items
            float spacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    requireContext().getResources().getDisplayMetrics());
            // applyDimension scales 14dp by display density, for example 14 × 2.625 = 36.75 px on
            // a 420dpi screen, and Math.round makes that 37. Because Math.round would quietly map
            // NaN to 0, NaN is rejected here instead.
            if (Float.isNaN(spacingPx)) {
              throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int spacing = Math.round(spacingPx);
            recyclerView.addItemDecoration(new GridSpacingDecoration(2, spacing, true));
            recyclerView.setAdapter(this.adapter.getValue());

            // The fragment itself is the listener, so back-button clicks go to onClick below.
            this.binding.backButton.setOnClickListener(this);

            return this.binding.rootView;
          }
        }
      }
    }
    // Reached only if one of the lookups above returned null.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Releases the inflated views once the fragment is destroyed.
    this.binding = null;
  }

  @Override
  public void onClick(View v) {
    // The comparison is by identity with the bound back button, so clicks from any other view do
    // nothing.
    if (v == this.binding.backButton) {
      requireActivity().onBackPressed();
    }
  }
}
