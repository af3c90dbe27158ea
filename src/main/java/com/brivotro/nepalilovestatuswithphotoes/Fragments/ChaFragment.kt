/*
 * Builds a home screen inside a navigation drawer: it inflates DrawerBinding, loads a banner and
 * an interstitial ad, and sets up a two-column category grid and a horizontal image list. It then
 * starts image loading in MainViewModel and observes imageResult through ChaFragmentStateObserver.
 * An image tap either shows the loaded interstitial and leaves navigation to ImageAdCallback, or
 * goes straight to the detail screen. Drawer rows go through one onClick that compares the tapped
 * view with binding views. The binding and the lateinit views exist only from onCreateView until
 * onDestroyView, so toggleDrawer and setupImageList must run inside that window.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.todkars.shimmer.ShimmerRecyclerView
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModelItem
import com.brivotro.nepalilovestatuswithphotoes.R
import com.brivotro.nepalilovestatuswithphotoes.viewmodel.MainViewModel

import app.adapters.MainCategoryAdapter
import app.adapters.ImageAdapter
import app.detail.ChaCategoryHandler
import app.detail.ChaFragmentStateObserver
import app.viewmodel.loadImages
import app.detail.GeneratedChaFragmentBase
import app.detail.NoOpAdListenerFour
import app.data.convert.GridSpacingDecoration
import app.ui.binding.DrawerBinding

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class ChaFragment : GeneratedChaFragmentBase(), View.OnClickListener, ImageAdapter.OnImageClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDrawerLayout: DrawerLayout
    var toolbar: Toolbar? = null
    lateinit var categoryRV: RecyclerView
    lateinit var categoryImageRV: ShimmerRecyclerView
    /**
     * Holds at most one loaded ad. It is null while nothing is loaded or after an ad has been
     * used, and a null value makes image taps navigate directly.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Scoped to this fragment, so the same view model survives when the view is recreated.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * Built lazily on first access in onCreateView and kept by the fragment, so a recreated view
     * reuses the same adapter.
     */
    private val categoryAdapter by lazy {
        MainCategoryAdapter(ChaCategoryHandler(this))
    }

    val imageAdapter by lazy {
        ImageAdapter(this)
    }

    /**
     * Stops the shimmer placeholder on the image list; categoryImageRV must already be assigned.
     */
    fun setupImageList(){
        categoryImageRV.hideShimmer()
    }

    /**
     * Loading is asynchronous and the result arrives only in the callback. A failure leaves the
     * field null, so taps keep working without an ad.
     */
    fun loadInterstitialAd(){
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(requireContext(),getString(R.string.interstitial_adsUnitId),adRequest,object : InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.message)
                interstitialAd = null
            }
            // The parameter shadows the field, so the qualified this@ChaFragment is needed to
            // store the ad.
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                this@ChaFragment.interstitialAd = interstitialAd
            }
        })
    }

    /**
     * Only the START-edge drawer is checked and moved.
     */
    fun toggleDrawer(){
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)){
            mDrawerLayout.closeDrawer(GravityCompat.START)
        } else{
            mDrawerLayout.openDrawer(GravityCompat.START)
        }
    }

    override fun onImageClick(position: Int, imagesList: List<ImageResponseModelItem>) {
        if (interstitialAd != null) {
            // With an ad loaded, navigation is left to ImageAdCallback and only happens once the
            // ad is dismissed or fails to show.
            interstitialAd?.show(requireActivity())
            // The callback is replaced on every tap, so it carries the position and list of the
            // latest tap.
            interstitialAd?.fullScreenContentCallback =
                ImageAdCallback(position,imagesList,this)
        } else {
            // The keys imgIntent and imgIntentArra must match what the detail destination reads;
            // the list is passed as an array.
            findNavController().navigate(
                R.id.action_homeFragment_to_detailImgStatusFragment,
                bundleOf(
                    "imgIntent" to position,
                    "imgIntentArra" to imagesList.toTypedArray()
                )
            )
        }
    }

    private var _binding: DrawerBinding? = null
    /**
     * Throws NullPointerException once _binding is cleared in onDestroyView, for example from a
     * late click or callback.
     */
    private val binding: DrawerBinding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = DrawerBinding.inflate(inflater, container, false)

        //Admob
        val adView = binding.homeView.adView
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Replaces the banner's listener; the banner load was already started by the loadAd call
        // above.
        adView.adListener = NoOpAdListenerFour()

        loadInterstitialAd()


        toolbar = binding.homeView.appbarToolbar
        mDrawerLayout = binding.drawerLayout
        categoryRV = binding.homeView.rvCategory
        categoryImageRV = binding.homeView.rvImageStatus



        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        // app_name is used as both the open and close description; syncState makes the toolbar
        // icon match the drawer's current state.
        val toggle = ActionBarDrawerToggle(requireActivity(),mDrawerLayout,toolbar,R.string.app_name,R.string.app_name)
        mDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()


        categoryRV.apply {
            // The span count of 2 here must match the 2 given to GridSpacingDecoration.
            layoutManager = GridLayoutManager(requireContext(), 2)
            // 16dp spacing between the grid cells
            val spacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                requireContext().resources.displayMetrics
            ).roundToInt()
            addItemDecoration(GridSpacingDecoration(2, spacing, true))
            adapter = categoryAdapter
        }

        categoryImageRV.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = imageAdapter
        }

        // Runs in viewModelScope, so loading continues if the view is destroyed, and results are
        // delivered through imageResult.
        viewModel.viewModelScope.launch {
            viewModel.loadImages()
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view and re-added on
        // recreation.
        viewModel.imageResult.observe(viewLifecycleOwner, ChaFragmentStateObserver(this))

        binding.navView.tvAppVersionInfo.text = appVersionText
        binding.homeView.ivDrawer.setOnClickListener(this)
        binding.navView.llFavourite.setOnClickListener(this)
        binding.navView.llHome.setOnClickListener(this)
        binding.navView.llContactUs.setOnClickListener(this)
        binding.navView.llAboutUs.setOnClickListener(this)
        binding.navView.llRateApp.setOnClickListener(this)
        binding.navView.llShareApp.setOnClickListener(this)
        binding.navView.llPrivacyPolicy.setOnClickListener(this)

        return binding.root
    }

    /**
     * Clears the binding so the fragment stops referencing views that are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }


    /**
     * The checks are separate ifs, but each view matches at most one branch. Every drawer row also
     * closes the drawer through toggleDrawer.
     */
    override fun onClick(view: View) {
        if (view == binding.homeView.ivDrawer){
            toggleDrawer()
        }
        if(view == binding.navView.llHome){
            toggleDrawer()
        }
        if (view == binding.navView.llFavourite){
            // Navigates before closing the drawer, so the toggle acts on the view that is leaving.
            findNavController().navigate(R.id.action_homeFragment_to_favouriteFragment,null)
            toggleDrawer()
        }

        if (view == binding.navView.llContactUs) {
            toggleDrawer()
            val context = requireContext()
            val intent = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type limits the chooser to apps that handle mail. If none exist,
            // the exception shows a toast instead of crashing.
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Nepali Love status")
            try {
                context.startActivity(Intent.createChooser(intent, "Send mail"))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "There are no email clients installed.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        if (view == binding.navView.llAboutUs){
            toggleDrawer()
            val alertDialog = AlertDialog.Builder(requireContext())
            // Inflated with no parent because the dialog hosts the view.
            val aboutUsView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_about_us, null)
            val closeButton = aboutUsView.findViewById<ImageView>(R.id.iv_closeAU)
            aboutUsView.findViewById<TextView>(R.id.tv_appVersion).text = appVersionText
            alertDialog.setView(aboutUsView)
            val aboutUsAlertDialog = alertDialog.create()
            aboutUsAlertDialog.show()
            // The transparent window background lets the layout's own background show;
            // setCanceledOnTouchOutside(false) leaves the close icon as the way to dismiss it
            // apart from the back key.
            aboutUsAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            aboutUsAlertDialog.setCanceledOnTouchOutside(false)
            closeButton.setOnClickListener { aboutUsAlertDialog.dismiss() }
        }

        if (view == binding.navView.llRateApp){
            toggleDrawer()
            val launchURLIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.statusapp")
            }
            requireContext().startActivity(launchURLIntent)
        }
        if (view == binding.navView.llShareApp){
            toggleDrawer()
            // Plain-text ACTION_SEND with the store link, started without a chooser.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.statusapp")
                type = "text/plain"
            }
            requireContext().startActivity(sendIntent)
        }
        if (view == binding.navView.llPrivacyPolicy){
            toggleDrawer()
            val launchURLIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://privacy.example/home")
            }
            requireContext().startActivity(launchURLIntent)
        }
    }

    /**
     * Recomputed on every read. The version comes from the package manager, and a
     * NameNotFoundException yields an empty label instead of failing.
     */
    val appVersionText: String
        get() = try {
            "App Version : ${requireContext().packageManager.getPackageInfo(requireContext().packageName, PackageManager.GET_ACTIVITIES).versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

    /**
     * An interstitial is shown once. After dismissal, or when it fails to show, it opens the detail
     * screen, clears the used ad and loads the next one.
     */
    class ImageAdCallback(private val position: Int,private val imagesList: List<ImageResponseModelItem>,private val fragment: ChaFragment) : FullScreenContentCallback() {
        /**
         * Uses the fragment's nav controller and keeps a strong reference to the fragment until
         * the ad callback is dropped.
         */
        override fun onAdDismissedFullScreenContent() {
            fragment.findNavController().navigate(
                R.id.action_homeFragment_to_detailImgStatusFragment,
                bundleOf(
                    "imgIntent" to position,
                    "imgIntentArra" to imagesList.toTypedArray()
                )
            )
            // Clearing the used ad before loading the next means a tap during loading navigates
            // directly instead of reshowing a spent ad.
            fragment.interstitialAd = null
            fragment.loadInterstitialAd()
        }

        /**
         * A failed show takes the dismissal path, so the tap still reaches the detail screen.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdDismissedFullScreenContent()
    }
}
