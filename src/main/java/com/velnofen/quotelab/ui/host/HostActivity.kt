package com.velnofen.quotelab.ui.host

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.activities.BaseActivity
import app.backgrounds.AppExecutors
import app.backgrounds.PrefsHolder
import app.backgrounds.putPreference
import app.backgrounds.scheduleReminders
import app.binding.MainBottomNavBinding
import app.category.AppPreferences
import app.dialogs.InviteFriendsDialog
import app.dialogs.LoadingDialog
import app.ads.showDialog
import app.ui.base.ClickHandler
import action.Action
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.args.EditorArgs
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import permissions.PermissionFragment
import receiver.UtilsModule
import ui.host.callbacks.HostEventObserver
import javax.inject.Inject

/**
 * The main screen: the navigation host with the bottom navigation (Home, Profile), the
 * "create a design" button, storage permissions, the image picker, progress, and the
 * interstitial and rewarded ads.
 */
class HostActivity : BaseActivity(), PermissionFragment.PermissionObserver {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var prefsStorage: AppPreferences

    @Inject
    lateinit var stringsProvider: PrefsHolder

    val viewModel: HostViewModel by viewModels()

    lateinit var binding: MainBottomNavBinding

    lateinit var navController: NavController

    val navOptions: NavOptions = UtilsModule.provideNavOptions()

    var interstitialAd: InterstitialAd? = null

    var rewardedAd: RewardedAd? = null

    /** The permissions of the pending request, asked again after a refusal with a rationale. */
    var permissions: List<String> = emptyList()

    /** Why the pending permissions are needed, shown before sending the user to the settings. */
    var allowPermissionDescription: String = ""

    /** Runs once the pending permissions are granted. */
    var onPermissionsGranted: () -> Unit = {}

    /** The picker's options, kept until the picked image comes back (read by SelectedUriTask). */
    var imageRatios: Array<AspectRatio2> = AspectRatio2.allValues
    var selectedRatio: AspectRatio2 = AspectRatio2.RATIO_ORIGINAL
    var requestingFragmentId: String? = null
    var pickedFromHome: Boolean = false

    private val permissionFragment = PermissionFragment()

    private val networkCallback = HostNetworkCallback(this)

    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            cropImage(uri)
        }
    }

    /** The crop goes on at the ratio chosen in the crop step; a cancel hands nothing on. */
    private val imageCropper = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val output = result.data?.let(UCrop::getOutput)
        if (result.resultCode == RESULT_OK && output != null) {
            selectedRatio = imageRatios.getOrElse(UCrop.getOutputAspectRatioIndex(result.data!!)) { selectedRatio }
            UriSelectionHandler(this).invoke(output)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_host)
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHost.navController
        navController.setGraph(R.xml.nav_graph)
        binding.bottomNavigationView.inflateMenu(R.menu.bottom_nav_menu)
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)
        binding.ivStartNewDesign.setOnClickListener(ClickHandler(this))

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(permissionFragment, PERMISSION_FRAGMENT_TAG).commitNow()
        }
        viewModel.bannerVisible.observe(this, HostEventObserver(this, 1))

        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        loadInterstitialAd()
        loadRewardedAd()
        createRemindersChannel()
        openReminderQuote()
        if (savedInstanceState == null) onAppStart()
    }

    override fun onDestroy() {
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    override fun onPermissionChanged(liveData: LiveData<Action>) {
        liveData.observe(this, HostEventObserver(this, 0))
    }

    /** Asks for [perms]; [onGranted] runs once all are granted. */
    fun requestPermissions(perms: Array<String>, permissionRequestExplanation: String, onGranted: () -> Unit) {
        permissions = perms.toList()
        // A retry (HostEventObserver hands the pending callback back, with no text) keeps the explanation.
        if (onGranted !== onPermissionsGranted) allowPermissionDescription = permissionRequestExplanation
        onPermissionsGranted = onGranted
        val fragment = supportFragmentManager.findFragmentByTag(PERMISSION_FRAGMENT_TAG) as PermissionFragment
        PermissionFragment.checkAndRequest(fragment, RC_PERMISSIONS_READ_WRITE_EXTERNAL_STORAGE, *perms)
    }

    /** Write on a colour in [ratio]: with storage permission, open the editor. */
    fun requestStoragePermission(ratio: AspectRatio2) {
        requestPermissions(STORAGE_PERMISSIONS, getString(R.string.allow_read_write_external_storage_permission)) {
            openEditor(EditorArgs(imageAspectRatio = ratio))
        }
    }

    /** Write on [color]: with storage permission, open the editor on that colour. */
    fun requestStoragePermission(color: Int) {
        requestPermissions(STORAGE_PERMISSIONS, getString(R.string.allow_read_write_external_storage_permission)) {
            openEditor(EditorArgs(backgroundUrl = String.format("#%06X", 0xFFFFFF and color)))
        }
    }

    fun openEditor(args: EditorArgs) {
        navController.navigate(R.id.nav_sub_graph_editor, bundleOf(EDITOR_ARGS to args), navOptions)
    }

    /**
     * Opens the gallery (or, given an [image], goes straight on to cropping it). The picked image is cropped to
     * one of [ratios], then goes to the editor when [fromHome], else back to the fragment
     * [requestingFragmentId] through the view model.
     */
    fun launchImagePicker(
        ratios: Array<AspectRatio2>,
        requestingFragmentId: String? = null,
        selectedRatio: AspectRatio2 = AspectRatio2.RATIO_ORIGINAL,
        fromHome: Boolean = false,
        image: Uri? = null
    ) {
        imageRatios = ratios
        this.requestingFragmentId = requestingFragmentId
        this.selectedRatio = selectedRatio
        pickedFromHome = fromHome
        if (image != null) cropImage(image) else imagePicker.launch("image/*")
    }

    /** The crop step on [image]: [imageRatios] offered by title, [selectedRatio] (else the first) chosen. */
    private fun cropImage(image: Uri) {
        val ratios = imageRatios.map { r ->
            r.ratio.split(":").let { AspectRatio(getString(r.titleResId), it[0].toFloat(), it[1].toFloat()) }
        }
        val options = UCrop.Options()
        options.setAspectRatioOptions(imageRatios.indexOf(selectedRatio).coerceAtLeast(0), *ratios.toTypedArray())
        val output = Uri.fromFile(File(cacheDir, "crop_${System.currentTimeMillis()}.png"))
        imageCropper.launch(UCrop.of(image, output).withOptions(options).getIntent(this))
    }

    fun showProgress() {
        if (supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) == null) {
            LoadingDialog().show(supportFragmentManager, LOADING_DIALOG_TAG)
        }
    }

    fun hideProgress() {
        (supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialog)?.dismissAllowingStateLoss()
    }

    fun loadInterstitialAd() {
        InterstitialAd.load(this, AdRequest.Builder().build()) { ad ->
            ad.fullScreenContentCallback = ActivityResetCallback(this)
            interstitialAd = ad
        }
    }

    fun showInterstitialAd() {
        interstitialAd?.show(this)
    }

    fun loadRewardedAd() {
        RewardedAd.load(this, AdRequest.Builder().build()) { ad ->
            ad.fullScreenContentCallback = HostDismissCallback(this)
            rewardedAd = ad
        }
    }

    fun showRewardedAd() {
        rewardedAd?.show(this) { }
    }

    /** The channel the reminder notifications are posted to. */
    private fun createRemindersChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.reminders_notification_channel_id),
                getString(R.string.start_reminders_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    /**
     * Each start schedules the reminders and is counted; from the second start on, the invite dialog is
     * offered until the user has used its button or it has been shown 3 times.
     */
    private fun onAppStart() {
        prefsStorage.scheduleReminders(this)
        val openCount = prefsStorage.getAppOpenCount() + 1
        prefsStorage.preferences.putPreference(PreferenceKey.OPEN_APP_COUNT, openCount)
        val invite = !prefsStorage.isUserClickedOnInviteFriends() && prefsStorage.getInviteFriendsDialogShowTimes() < 3
        if (openCount > 1 && invite) InviteFriendsDialog().showDialog(this)
    }

    /** A tapped reminder carries its quote's id: the quote opens in the pager. */
    private fun openReminderQuote() {
        val quoteId = intent.getStringExtra(EXTRA_QUOTE_ID) ?: return
        intent.removeExtra(EXTRA_QUOTE_ID)
        val quote = viewModel.quoteRepository.quoteDao.observeQuoteById(quoteId)
        quote.observe(this, object : Observer<Quote?> {
            override fun onChanged(value: Quote?) {
                if (value == null) return
                quote.removeObserver(this)
                navController.navigate(
                    R.id.quotesPagerFragment,
                    bundleOf(QUOTES to arrayOf(value)),
                    navOptions
                )
            }
        })
    }

    companion object {
        const val EXTRA_QUOTE_ID = "quote_id"
        const val EDITOR_ARGS = "editor_args"
        private const val QUOTES = "quotes"
        private const val PERMISSION_FRAGMENT_TAG = "PermissionFragment"
        private const val LOADING_DIALOG_TAG = "LoadingDialog"
        private const val RC_PERMISSIONS_READ_WRITE_EXTERNAL_STORAGE = 1000
        private val STORAGE_PERMISSIONS = arrayOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
