package com.brivotro.nepalilovestatuswithphotoes.Fragments

import androidx.fragment.app.Fragment
import app.adapters.FavoriteAdapter
import app.favorite.FavViewModel
import app.ui.binding.EmptyStateBinding
import com.google.android.gms.ads.interstitial.InterstitialAd

// SKELETON: completed by the favourites work.
class MandwoFragment : Fragment() {
    @JvmField var binding: EmptyStateBinding? = null
    lateinit var mFavViewModel: FavViewModel
    @JvmField var interstitialAd: InterstitialAd? = null
    val favoriteAdapter by lazy { FavoriteAdapter(requireContext()) }
}
