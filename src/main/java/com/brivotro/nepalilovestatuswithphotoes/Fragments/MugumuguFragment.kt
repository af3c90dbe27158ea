/*
 * Random-status screen. onCreateView opens QuoteDatabase and gathers the statuses of every
 * category in CATEGORIES into one list, in that order, and shows the first. It gives the random
 * button a RandomStatusClickListener over this fragment and starts an interstitial load.
 * statusModels and randText are filled only in onCreateView, so anything reading them has to run
 * afterwards.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.database.QuoteDatabase
import app.detail.MugumuguAdLoadCallback
import app.detail.RandomStatusClickListener
import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel
import com.brivotro.nepalilovestatuswithphotoes.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Shows one status of the categories the app offers, and another picked at random at each tap.
 */
class MugumuguFragment : Fragment() {
    lateinit var statusModels: ArrayList<StatusModel>
    lateinit var randText: TextView
    @JvmField var interstitialAd: InterstitialAd? = null

    companion object {
        /**
         * Index 0 is the first status of the first category in CATEGORIES that has any. With no
         * statuses at all, the lookup below throws IndexOutOfBoundsException.
         */
        const val INITIAL_INDEX = 0

        /** The home's status categories, then the English screen's. */
        private val CATEGORIES = listOf(
            "Love", "Breakup", "Relationship", "Valentine",
            "Good Morning", "Good Night", "Romantic", "Flirty", "Birthday", "Valentine Day", "Miss You"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_random, container, false)

        val quoteDatabase = QuoteDatabase.open(requireContext())
        statusModels = ArrayList()
        // Eleven categories, queried one by one; the list keeps their order, with Love first.
        for (category in CATEGORIES) {
            statusModels.addAll(quoteDatabase.getStatusesByCategory(category))
        }

        randText = view.findViewById(R.id.tv_randText)
        randText.text = statusModels[INITIAL_INDEX].status
        view.findViewById<View>(R.id.btn_random).setOnClickListener(RandomStatusClickListener(this))

        InterstitialAd.load(
            requireContext(),
            getString(R.string.interstitial_adsUnitId),
            AdRequest.Builder().build(),
            MugumuguAdLoadCallback(this)
        )
        return view
    }
}
