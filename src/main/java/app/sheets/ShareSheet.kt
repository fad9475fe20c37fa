/*
 * Bottom sheet of share targets that shows each app's cell only when that app's package is enabled
 * on the device, and reports taps to shareItemClickedListener. onBindingReady sets the visibility
 * of the app cells, the copy-text row and the wallpaper card through local helpers. The binding
 * initializer makes this sheet the click handler, so taps on bound views arrive in onClick.
 * onClick maps the view id to one listener call and then dismisses. shareItemClickedListener is
 * lateinit and must be set before the first tap.
 */
package app.sheets

import android.app.WallpaperManager
import android.os.Build
import android.view.View
import app.ads.AdHelpers
import app.binding.ToolbarGridBinding
import com.velnofen.quotelab.R
import ui.BaseBindingBottomSheet

class ShareSheet : BaseBindingBottomSheet<ToolbarGridBinding>(R.layout.bottom_sheet_share) {

    /**
     * Lazy, so requireContext runs only when the wallpaper card is first evaluated, after the
     * sheet is attached.
     */
    private val wallpaperManager by lazy { WallpaperManager.getInstance(requireContext()) }
    /**
     * Defaults to true only when the sheet has no arguments at all. With a bundle that lacks the
     * key, getBoolean returns false and the copy row is hidden.
     */
    private val copyTextEnabled: Boolean by lazy { arguments?.getBoolean("EXTRA_ENABLE_COPY_TEXT") ?: true }
    lateinit var shareItemClickedListener: ShareItemListener

    /**
     * Each share app reaches onAppSelected with the same package name its cell's visibility was
     * checked against.
     */
    interface ShareItemListener {
        fun onCopyText()
        fun onAppSelected(packageName: String)
        fun onMore()
        fun onDownloadImage()
        fun onSetWallpaper()
    }

    override fun onBindingReady() {
        val leftPanel = binding.rlFacebook
        val rightPanel = binding.rlInstagram
        val cellA = binding.rlSnapchat
        val cellB = binding.rlTelegram
        val cellC = binding.rlTwitter
        val cellD = binding.rlWhatsapp
        val topBar = binding.rlCopy
        val rightCard = binding.rlSetAsWallpaper
        val packageManager = requireContext().packageManager

        // Each app helper sets its view to GONE rather than INVISIBLE, so a missing app leaves no
        // empty gap in the grid.
        fun setCellA() {
            val snapchatPackageName = "com.snapchat.android"
            if (AdHelpers.isPackageEnabled(packageManager, snapchatPackageName)) {
                cellA.visibility = View.VISIBLE
            } else {
                cellA.visibility = View.GONE
            }
        }

        fun setCellB() {
            val telegramPackageName = "org.telegram.messenger"
            if (AdHelpers.isPackageEnabled(packageManager, telegramPackageName)) {
                cellB.visibility = View.VISIBLE
            } else {
                cellB.visibility = View.GONE
            }
        }

        fun setCellC() {
            val twitterPackageName = "com.twitter.android"
            if (AdHelpers.isPackageEnabled(packageManager, twitterPackageName)) {
                cellC.visibility = View.VISIBLE
            } else {
                cellC.visibility = View.GONE
            }
        }

        fun setCellD() {
            val whatsappPackageName = "com.whatsapp"
            if (AdHelpers.isPackageEnabled(packageManager, whatsappPackageName)) {
                cellD.visibility = View.VISIBLE
            } else {
                cellD.visibility = View.GONE
            }

        }

        fun setLeftPanel() {
            val facebookPackageName = "com.facebook.katana"
            if (AdHelpers.isPackageEnabled(packageManager, facebookPackageName)) {
                leftPanel.visibility = View.VISIBLE
            } else {
                leftPanel.visibility = View.GONE
            }
        }


        fun setRightPanel() {
            val instagramPackageName = "com.instagram.android"
            if (AdHelpers.isPackageEnabled(packageManager, instagramPackageName)) {
                rightPanel.visibility = View.VISIBLE
            } else {
                rightPanel.visibility = View.GONE
            }
        }

        // The copy-text row follows copyTextEnabled only; no package check applies to it.
        fun setTopBar() {
            if(copyTextEnabled) {
                topBar.visibility = View.VISIBLE
            } else {
                topBar.visibility = View.GONE
            }
        }

        // The card shows only on API 24 and above, because isSetWallpaperAllowed exists from that
        // level. The device must also support wallpapers and allow this app to set one.
        fun setRightCard() {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (wallpaperManager.isWallpaperSupported && wallpaperManager.isSetWallpaperAllowed) {
                    rightCard.visibility = View.VISIBLE
                } else {
                    rightCard.visibility = View.GONE
                }
            } else {
                rightCard.visibility = View.GONE
            }
        }

        // Visibility is computed once per bind, so an app installed or disabled while the sheet is
        // open is not reflected. rlMore and rlDownloadImage get no helper and keep their layout
        // visibility.
        with(binding) {
            setLeftPanel()
            setRightPanel()

            setCellD() // WhatsApp
            setCellB() // Telegram
            setCellC() // Twitter
            setCellA() // Snapchat

            setTopBar()
            setRightCard()
        }
    }

    /**
     * Registers this sheet as the binding's click handler; without it onClick would not receive
     * taps from the layout.
     */
    override fun createBindingInitializer(): ((ToolbarGridBinding) -> Unit)? = { binding, ->
        binding.setClickHandler(this@ShareSheet)
    }

    /**
     * A null view or an unlisted id triggers no listener call, but the sheet is still dismissed.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlFacebook -> {
                shareItemClickedListener.onAppSelected("com.facebook.katana")
            }
            R.id.rlInstagram -> {

                shareItemClickedListener.onAppSelected("com.instagram.android")
            }
            R.id.rlWhatsapp -> {
                shareItemClickedListener.onAppSelected("com.whatsapp")
            }
            R.id.rlSnapchat -> {
                shareItemClickedListener.onAppSelected("com.snapchat.android")
            }
            R.id.rlTelegram -> {
                shareItemClickedListener.onAppSelected("org.telegram.messenger")
            }
            R.id.rlTwitter -> {
                shareItemClickedListener.onAppSelected("com.twitter.android")
            }
            R.id.rlCopy -> {
                shareItemClickedListener.onCopyText()
            }
            R.id.rlMore -> {
                shareItemClickedListener.onMore()
            }
            R.id.rlDownloadImage -> {
                shareItemClickedListener.onDownloadImage()
            }
            R.id.rlSetAsWallpaper -> {
                shareItemClickedListener.onSetWallpaper()
            }
        }
        // Every click closes the sheet after the listener has run.
        dismiss()
    }
}
