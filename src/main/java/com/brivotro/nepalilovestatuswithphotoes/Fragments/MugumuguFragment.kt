package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivotro.nepalilovestatuswithphotoes.Models.StatusModel
import com.google.android.gms.ads.interstitial.InterstitialAd

// SKELETON: completed by the random-screen work.
class MugumuguFragment : Fragment() {
    lateinit var statusModels: ArrayList<StatusModel>
    lateinit var randText: TextView
    @JvmField var interstitialAd: InterstitialAd? = null

    companion object {
        const val INITIAL_INDEX = 0
    }
}
