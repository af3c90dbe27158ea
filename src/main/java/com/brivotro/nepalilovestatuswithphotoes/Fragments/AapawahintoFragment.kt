package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.SettingsBinding
import com.google.android.gms.ads.interstitial.InterstitialAd

// SKELETON: completed by the repeat-text work.
class AapawahintoFragment : Fragment() {
    @JvmField var binding: SettingsBinding? = null
    @JvmField var title: String = ""
    @JvmField var searchText: String = ""
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var textView: TextView
    lateinit var shareInput: TextView

    fun applyFilter() {
    }
}
