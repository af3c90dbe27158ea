/*
 * Shows the statuses of one category, chosen by navigation arguments, in a list read from a local
 * database, and handles the list's text and image actions: sharing, copying, saving and adding
 * favourites. While the view is created, it starts loading an interstitial ad and registers itself
 * with ImageSaver, whose onSaved callback opens a success sheet with the saved image's uri. The
 * action button leads four named categories back through showAdThenExit, and any other category to
 * the English statuses screen. binding is set only from onCreateView until onDestroyView, and the
 * methods that use it with !! expect a live view.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StatusAdapter
import app.data.convert.ImageSaver
import app.database.QuoteDatabase
import app.detail.AapaMauFirstTimeObserver
import app.detail.AapaMauInterstitialCallback
import app.detail.AapaMauFragmentArgs
import app.detail.GeneratedAapaMauFragmentBase
import app.favorite.FavModel
import app.favorite.FavViewModel
import app.ui.binding.FragmentAapaMauBinding
import app.util.showMessage
import com.brivotro.nepalilovestatuswithphotoes.R
import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class AapaMauFragment(
) : GeneratedAapaMauFragmentBase(), View.OnClickListener, StatusAdapter.Callback, ImageSaver.SaveCallback {

    var binding: FragmentAapaMauBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAapaMauBinding.inflate(inflater, container, false)
        binding!!.actionButton.setOnClickListener(this)

        // Loading is asynchronous, so the result reaches AapaMauInterstitialCallback later, and
        // interstitialAd can still be null when the button is tapped.
        InterstitialAd.load(
            requireContext(),
            getString(R.string.interstitial_adsUnitId),
            AdRequest.Builder().build(),
            AapaMauInterstitialCallback(this)
        )
        // ImageSaver.listener is assigned on each view creation, so later saves report to the most
        // recently created view's fragment.
        ImageSaver.listener = this

        // The category's statuses from englq.db
        val quoteDatabase = QuoteDatabase.open(requireContext())
        // adapterLazy creates the adapter on first use only, so a recreated view reuses the same
        // adapter and just gets a fresh status list.
        val adapter = adapterLazy.value
        adapter.statuses = quoteDatabase.getStatusesByCategory(args.intcatData.categoryName)
        binding!!.rvStatus.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvStatus.adapter = adapter

        // mainViewModel is a Lazy, hence the .value, and the observer is tied to the view
        // lifecycle so it stops when the view is destroyed.
        mainViewModel.value.connectionState.observe(viewLifecycleOwner, AapaMauFirstTimeObserver(this))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being held while the
        // fragment stays on the back stack.
        binding = null
    }

    /**
     * Passed with the storage permission request; the request branch below saves nothing in that
     * same call.
     */
    private val requestCode = 443
    /**
     * The uri string reaches the bottom sheet under the key "intUriData", which the destination
     * must read by that name.
     */
    override fun onSaved(uri: String) {
        findNavController().navigate(
            R.id.action_detailedFragment_to_successBottomSheetFragment,
            bundleOf("intUriData" to uri)
        )
    }

    override fun onImageAction(bmp: Bitmap, action: String) {

        when (action) {
            "shareImage" -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/png"

                // Set once the file is written; if writing fails, no chooser opens.
                var uri: Uri? = null
                try {
                    // The name gets the current milliseconds appended, for example "Nepali Love
                    // Status12345.png", so repeated shares do not overwrite one file.
                    val file = File(
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "Nepali Love Status" + System.currentTimeMillis() + ".png"
                    )
                    val outputStream = FileOutputStream(file)
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.close()

                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException, which neither catch handles.
                    uri = FileProvider.getUriForFile(requireContext(), "com.brivotro.nepalilovestatuswithphotoes.provider", file)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }

                // uri is non-null here, because both failure branches return before the chooser is
                // built.
                intent.putExtra(Intent.EXTRA_STREAM, uri)

                startActivity(Intent.createChooser(intent, "Share image via"))
                requireContext().showMessage("Please wait loading app to send..")
            }

            "saveImage" -> {

                // Android 6 to 9 need the storage permission before saving
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Both read and write permissions are requested, and the bitmap is not
                        // saved on this path.
                        ActivityCompat.requestPermissions(
                            requireActivity(), arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), requestCode
                        )
                    } else {

                        ImageSaver.saveBitmap(requireActivity(), bmp)
                    }
                } else {

                    ImageSaver.saveBitmap(requireActivity(), bmp)
                }
            }
        }
    }


    val args: AapaMauFragmentArgs by navArgs()

    private val adapterLazy = lazy { StatusAdapter(requireContext(), this@AapaMauFragment) }

    /**
     * Scoped to the activity, so this fragment shares one FavViewModel instance with other
     * fragments of the same activity.
     */
    private val favouritesViewModel: FavViewModel by viewModels<FavViewModel>({ requireActivity() })

    @JvmField val mainViewModel = viewModels<MainViewModel>()

    override fun onTextAction(quoteText: String, action: String) {

        // Action strings other than the three below are ignored without any feedback.
        when (action) {


            "shareText" -> {
                val context = requireContext()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, quoteText)
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.resources.getString(R.string.app_name)
                )
                context.startActivity(Intent.createChooser(shareIntent, "Share"))
            }

            "copyText" -> {
                val context = requireContext()
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", quoteText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Copied to Clipboard!", Toast.LENGTH_SHORT).show()
            }

            "setFavourite" -> {
                // Every favourite is stored with id 0 and the fixed label "love status", whatever
                // category is on screen.
                val favourite = FavModel(0, quoteText, "love status")
                favouritesViewModel.addFav(favourite)
                requireContext().showMessage("Added to favourites")
            }

        }
    }

    override fun onClick(v: View?) {

        // Only the action button is handled; clicks from any other view do nothing.
        if (v == binding!!.actionButton) {
            // These categories go back through the ad; any other opens the English statuses
            when (args.intcatData.categoryName) {

                "Love" -> {
                }
                "Breakup" -> {
                }
                "Relationship" -> {
                }
                "Valentine" -> {
                }
                else -> {
                    // Categories outside the four above return right after navigating, so they
                    // never reach the ad.
                    findNavController().navigate(
                        R.id.action_detailedFragment_to_englishStatusFragment, null
                    )
                    return
                }
            }

            showAdThenExit()

        }
    }

    /**
     * Filled in from outside this class; null means no ad is ready, and showAdThenExit then leaves
     * at once.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    var selectCount = 0

    // Shows the loaded ad and leaves once it is dismissed or fails to show, or leaves at once
    // without one
    fun showAdThenExit() {
        if (interstitialAd != null) {

            interstitialAd?.show(requireActivity())
            // The callback is set right after show(), which works because dismissal or failure is
            // reported later, not during the call.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    requireActivity().onBackPressed()
                    // Clearing the ad after use means a later exit goes back at once instead of
                    // trying to show the same ad again.
                    interstitialAd = null
                }

                // A failure to show is handled like a dismissal, so the user still goes back.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdDismissedFullScreenContent()
            }
        } else {
            requireActivity().onBackPressed()
        }
    }
}
