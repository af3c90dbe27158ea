/*
 * Favourites screen. onCreateView inflates EmptyStateBinding and starts an interstitial load. It
 * then takes the activity-scoped FavViewModel and connects its favorites LiveData to the list
 * through MandwoListObserver. FavoriteAdapter is created lazily, once per fragment, and survives
 * view recreation, while binding lives only from onCreateView to onDestroyView.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FavoriteAdapter
import app.detail.FavoriteRemoveListener
import app.detail.MandwoAdLoadCallback
import app.detail.MandwoListObserver
import app.favorite.FavViewModel
import app.ui.binding.EmptyStateBinding
import com.brivotro.nepalilovestatuswithphotoes.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The saved favourites, newest first, or the empty state while there are none.
 */
class MandwoFragment : Fragment() {
    @JvmField var binding: EmptyStateBinding? = null
    lateinit var mFavViewModel: FavViewModel
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * lazy defers requireContext until first use in onCreateView, when the fragment is attached;
     * any earlier access would throw IllegalStateException.
     */
    val favoriteAdapter by lazy { FavoriteAdapter(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyStateBinding.inflate(inflater, container, false)

        InterstitialAd.load(
            requireContext(),
            getString(R.string.interstitial_adsUnitId),
            AdRequest.Builder().build(),
            MandwoAdLoadCallback(this)
        )

        // The same view model as the status screen's, which adds the favourites
        mFavViewModel = ViewModelProvider(requireActivity())[FavViewModel::class.java]

        favoriteAdapter.listener = FavoriteRemoveListener(this)
        binding!!.rvFavourite.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvFavourite.adapter = favoriteAdapter

        // Observing with viewLifecycleOwner stops updates at onDestroyView, so MandwoListObserver
        // does not run after binding is cleared.
        mFavViewModel.favorites.observe(viewLifecycleOwner, MandwoListObserver(this))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
