/*
 * Shows the status images passed in navigation arguments in a swipeable pager, starting at the
 * chosen page, with a banner ad and buttons for back, download, wallpaper and share. onCreateView
 * builds the binding by hand, fills the adapter, registers a receiver for download-complete
 * broadcasts and wires the click listeners, and onDestroyView undoes the receiver and binding.
 * Download hands the current page's image link to the system DownloadManager, saving into the
 * public Downloads folder. On API 23 to 28 it first checks storage write permission, and the
 * EasyPermissions callbacks either resume the download or ask again. downloadId ties the enqueued
 * download to its completion broadcast.
 */
package com.brivotro.nepalilovestatuswithphotoes.Fragments

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModelItem
import com.brivotro.nepalilovestatuswithphotoes.R
import app.adapters.ImageListAdapter
import app.data.convert.StoragePermissions
import app.detail.DetailImgStatusFragmentArgs
import app.detail.DetailLoadClickListener
import app.detail.DetailShareClickListener
import app.detail.EmptyAdListener
import app.ui.binding.FragmentDetailImgStatusBinding
import app.util.showMessage

class DetailImgStatusFragment : Fragment(), View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through !!, so touching
     * it outside that window throws.
     */
    private var binding: FragmentDetailImgStatusBinding? = null

    private val args: DetailImgStatusFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; its currentItem picks which image a download takes.
     */
    lateinit var rvDetailImageVP: ViewPager2

    /**
     * Indexed by pager position, so it must stay in step with the adapter's items.
     */
    var imageList: List<ImageResponseModelItem>? = null

    /**
     * Overwritten by each enqueue, so only the most recent download produces the completion
     * message.
     */
    private var downloadId: Long? = null

    companion object {
        /**
         * Both casts assume a successful load that yields a BitmapDrawable; a failed request or
         * another drawable type throws ClassCastException instead of returning.
         */
        @JvmStatic
        suspend fun loadBitmap(fragment: DetailImgStatusFragment, url: String): Bitmap {
            val loader = ImageLoader(fragment.requireContext())

            val request = ImageRequest.Builder(fragment.requireContext())
                .data(url)
                .build()
            return ((loader.execute(request) as SuccessResult).drawable as BitmapDrawable).bitmap
        }
    }

    /**
     * Created once per fragment instance and reused if the view is recreated.
     */
    private val adapter by lazy {
        ImageListAdapter()
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra yields -1.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            // Broadcasts for any other download id are ignored.
            if (downloadId != null && downloadId == id) {

                // Tell the user the download has finished
                requireContext().showMessage("Download Completed")
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_detail_img_status, container, false)
        // Look up every view of the layout; missingId holds the id of the first one not found
        var missingId = R.id.adView
        var newBinding: FragmentDetailImgStatusBinding? = null
        val adView = view.findViewById<AdView>(R.id.adView)
        if (adView != null) {
            missingId = R.id.iv_backBtn
            val ivBackBtn = view.findViewById<ImageView>(R.id.iv_backBtn)
            if (ivBackBtn != null) {
                missingId = R.id.iv_downloadImage
                val ivDownloadImage = view.findViewById<ImageView>(R.id.iv_downloadImage)
                if (ivDownloadImage != null) {
                    missingId = R.id.iv_setWallpaper
                    val ivSetWallpaper = view.findViewById<ImageView>(R.id.iv_setWallpaper)
                    if (ivSetWallpaper != null) {
                        missingId = R.id.iv_shareImage
                        val ivShareImage = view.findViewById<ImageView>(R.id.iv_shareImage)
                        if (ivShareImage != null) {
                            missingId = R.id.rv_detailImage
                            val rvDetailImage = view.findViewById<ViewPager2>(R.id.rv_detailImage)
                            if (rvDetailImage != null) {
                                newBinding = FragmentDetailImgStatusBinding(
                                    view as ConstraintLayout,
                                    adView,
                                    ivBackBtn,
                                    ivDownloadImage,
                                    ivSetWallpaper,
                                    ivShareImage,
                                    rvDetailImage
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reports the first view not found. For example, if adView exists but iv_backBtn does not,
        // missingId is iv_backBtn when the loop stops.
        binding = newBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // Replaced a few lines below by the navigation argument list.
        imageList = arrayListOf()

        val adRequest = AdRequest.Builder().build()
        binding!!.adView.loadAd(adRequest)
        binding!!.adView.adListener = EmptyAdListener()


        rvDetailImageVP = binding!!.rvDetailImage
        // Index of the image to open on.
        val pagerPosition = args.imgIntent
        imageList = args.imgIntentArra.toList()

        // The adapter must be attached before setCurrentItem below, or the target page would not
        // exist yet.
        rvDetailImageVP.adapter = adapter

        imageList?.let {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        // Registered on every view creation and paired with the unregister in onDestroyView;
        // dropping either side breaks that pairing.
        requireContext().registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        // false jumps straight to the page without a smooth scroll.
        rvDetailImageVP.setCurrentItem(pagerPosition, false)

        binding!!.ivSetWallpaper.setOnClickListener(DetailLoadClickListener(this))

        binding!!.ivShareImage.setOnClickListener(DetailShareClickListener(this))

        // Back and download share this fragment's onClick, which tells them apart by view
        // identity.
        binding!!.ivBackBtn.setOnClickListener(this)
        binding!!.ivDownloadImage.setOnClickListener(this)


        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before binding is cleared, mirroring the order of setup.
        requireContext().unregisterReceiver(downloadReceiver)
        binding = null
    }

    /**
     * Only the first denied permission is checked, and an empty list would throw. If no rationale
     * should be shown (permanent denial), the settings dialog is offered; otherwise permission is
     * requested again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        val permissions = arrayOf(perms[0])
        if (permissions.any { !shouldShowRequestPermissionRationale(it) }) {
            requireActivity().apply {
                val builder = SettingsDialog.Builder(this)
                    .build()

                // The user has permanently denied the storage permission
                // (Never ask again), so show a dialog that can direct the user
                // to the phone settings
                builder.show()
            }
        } else {
            StoragePermissions.requestStoragePermission(this)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Downloads whichever page is showing when the grant arrives, not necessarily the one
        // tapped.
        startDownload(imageList!![rvDetailImageVP.currentItem].imageLink)
    }

    override fun onClick(v: View?) {
        if (v == binding!!.ivBackBtn) {
            this.requireActivity().onBackPressed()
            // Going back destroys this view at once and binding is null from then on.
            return
        }

        if (v == binding!!.ivDownloadImage) {
            // Only API 23 to 28 needs a runtime check for WRITE_EXTERNAL_STORAGE here; every other
            // version downloads straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!EasyPermissions.hasPermissions(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The outcome comes back through onRequestPermissionsResult to the two
                    // EasyPermissions callbacks.
                    StoragePermissions.requestStoragePermission(this)
                } else {
                    startDownload(imageList!![rvDetailImageVP.currentItem].imageLink)
                }

            } else {
                startDownload(imageList!![rvDetailImageVP.currentItem].imageLink)
            }
        }

    }

    private fun startDownload(url: String) {
        // The file name comes from the current millisecond time, so each download gets its own
        // name under Downloads.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle("Nepali Love status")
            .setDescription("Image Downloading")
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "${System.currentTimeMillis()}.jpg"
            )


        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The id is stored so downloadReceiver can recognise this download's completion.
        downloadId = downloadManager.enqueue(request)

        requireContext().showMessage("Downloading image...")


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
