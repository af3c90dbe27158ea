/*
 * Screen that repeats a text a chosen number of times. onCreateView inflates fragment_repeat_text,
 * gathers its views into a SettingsBinding, and starts a banner and an interstitial load. It also
 * wires the repeat button, the new-line toggle, copy, share and back. applyFilter builds the
 * result from the text and countText fields, not from the inputs, so those fields must be set
 * before it runs. binding is cleared in onDestroyView, so applyFilter works only while the view
 * exists.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.detail.AapawahintoCheckedListener
import app.detail.AapawahintoInterstitialCallback
import app.detail.AapawahintoSaveClickListener
import app.detail.AapawahintoShareClickListener
import app.detail.CopyTextClickListener
import app.detail.NoOpAdListenerTwo
import app.ui.binding.SettingsBinding
import app.util.showMessage
import com.brivotro.nepalilovestatuswithphotoes.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Repeats a text a given number of times, one per line or side by side, to copy or share.
 */
class AapawahintoFragment : Fragment() {
    /** Non-null only between onCreateView and onDestroyView. */
    @JvmField var binding: SettingsBinding? = null
    /**
     * The text to repeat; applyFilter reads this field, never the input box.
     */
    @JvmField var text: String = ""
    /**
     * The count as typed; applyFilter parses it, so any string may sit here.
     */
    @JvmField var countText: String = ""
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var textView: TextView
    lateinit var shareInput: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_repeat_text, container, false)
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val settingsBinding = SettingsBinding(
            view as LinearLayout,
            view.findViewById(R.id.adView),
            view.findViewById(R.id.cv_text),
            view.findViewById(R.id.cv_count),
            view.findViewById(R.id.et_count),
            view.findViewById(R.id.et_text),
            view.findViewById(R.id.iv_backBtn),
            view.findViewById(R.id.ll_buttons),
            view.findViewById(R.id.tv_result),
            view.findViewById(R.id.cv_result),
            view.findViewById(R.id.sw_newLine),
            view.findViewById(R.id.toolbar_id),
            view.findViewById(R.id.tv_heading)
        )
        binding = settingsBinding

        settingsBinding.adView.loadAd(AdRequest.Builder().build())
        settingsBinding.adView.adListener = NoOpAdListenerTwo()
        InterstitialAd.load(
            requireContext(),
            getString(R.string.interstitial_adsUnitId),
            AdRequest.Builder().build(),
            AapawahintoInterstitialCallback(this)
        )

        // The result is what copy and share carry.
        textView = settingsBinding.result
        shareInput = settingsBinding.result

        view.findViewById<View>(R.id.btn_repeat).setOnClickListener(AapawahintoSaveClickListener(this))
        settingsBinding.newLineSwitch.setOnCheckedChangeListener(AapawahintoCheckedListener(this))
        view.findViewById<View>(R.id.btn_copy).setOnClickListener(CopyTextClickListener(this))
        view.findViewById<View>(R.id.btn_share).setOnClickListener(AapawahintoShareClickListener(this))
        // Uses the activity's back handling, the same path as the system back button.
        settingsBinding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shows text countText times: one per line with the toggle on, side by side with it off. A
     * count that is not a number clears the result and asks for one.
     */
    fun applyFilter() {
        // toIntOrNull returns null for an empty, non-numeric or out-of-range count such as "",
        // "two" or "3000000000". All of these take the message branch.
        val count = countText.toIntOrNull()
        if (count == null) {
            textView.text = ""
            requireContext().showMessage(getString(R.string.enter_count))
            return
        }
        // binding!! throws once onDestroyView has cleared binding, so this must run while the view
        // exists.
        val separator = if (binding!!.newLineSwitch.isChecked) "\n" else " "
        // A count of 0 or below gives an empty range, so the result is empty and no message
        // appears. For text "hi" and count 3, the range 1..3 gives "hi hi hi" with the toggle off,
        // or hi on three lines with it on.
        textView.text = (1..count).joinToString(separator) { text }
    }
}
