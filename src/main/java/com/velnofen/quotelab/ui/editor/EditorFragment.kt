/*
 * Runs the quote image editor: text layers (QuoteTextView) are created here, added to
 * binding.editedImageContainer and recorded in textLayers as TextEvent entries keyed by view id.
 * The current selection lives in currentSelectedViewType, and most toolbar actions resolve it
 * through requireSelectedTextView. onClick opens a bottom sheet per tool, and each sheet's
 * listener changes the selected layer, then calls markEdited. markEdited sets
 * editorViewModel.isDirty, which the back-press callback checks before leaving. Background changes
 * go either into the view model's editing session or through saveToStorage, which asks for storage
 * permission and runs a DispatchTask on the disk executor. Sharing first clears the selection,
 * then captures the container as a bitmap and processes it off the main thread.
 */
package com.velnofen.quotelab.ui.editor

import android.Manifest
import android.animation.ValueAnimator
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.observers.HorizontalCenterUpdater
import app.observers.VerticalCenterUpdater
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2 as AspectRatio
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.models.args.TextLayerArgs
import com.velnofen.quotelab.ui.host.HostViewModel
import app.binding.EditorToolbarBinding
import app.dialogs.ConfirmationDialog
import app.editor.AddWidgetsTipCallback
import app.editor.ColorPickerSheet
import app.editor.ActionEditQuoteText as EditQuoteTextAction
import app.editor.EditorBaseFragment
import app.editor.EditorEvent
import app.editor.EditorEvent.NoneEvent
import app.editor.EditorEvent.ResetEvent
import app.editor.EditorEvent.TextEvent
import app.editor.EditorObserver
import app.editor.FontSizeSheet
import app.editor.FragmentRefreshAction
import app.editor.OpacityFragment
import app.editor.ActionManageLayers as ManageLayersAction
import app.editor.RotationSheet
import app.editor.SetTextAction
import app.editor.ShadowSheetFragment
import app.editor.StrokeEditSheet
import app.editor.TextBackgroundSheet
import app.editor.TextLayerAttachListener
import app.editor.TextSpacingSheet
import app.editor.UpdateBackgroundAction
import app.editor.ViewOrderHandler
import app.backgrounds.AppExecutors
import app.ads.captureBitmap
import app.ads.dpToPx
import app.ads.resolveThemeColor
import app.ads.hostActivity
import app.ads.AdHelpers
import app.ads.setResultListener
import app.ads.navigate
import app.ads.navigateUp
import app.ads.showDialog
import editor.bindings.BindingVisibilityProperty
import imageselect.ImageSelectSheet
import java.util.Collections
import javax.inject.Inject
import kotlin.properties.Delegates
import app.model.CustomFont
import app.category.AppPreferences
import app.sheets.SelectFontSheet
import app.sheets.ShareSheet
import app.tasks.DispatchTask
import app.tooltips.TooltipStepView
import app.tooltips.TooltipTour
import app.ui.views.QuoteTextView

class EditorFragment : EditorBaseFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so isDirty, state and loadingState are shared with any other
     * fragment of the same activity and outlive this fragment's view.
     */
    val editorViewModel by activityViewModels<EditorViewModel>()
    lateinit var binding: EditorToolbarBinding

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var prefsStorage: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val hostViewModel by activityViewModels<HostViewModel>()

    /**
     * Read once on first access from the "editor_args" argument; the !! means a missing argument
     * throws a NullPointerException at that point.
     */
    val editorArgs: EditorArgs by lazy {
        arguments?.getParcelable<EditorArgs>("editor_args")!!
    }

    val wallpaperManager: WallpaperManager by lazy {
        WallpaperManager.getInstance(requireContext())
    }

    /**
     * Built lazily on the first back press with unsaved changes and reused after that;
     * EditorActionListener receives the confirmation.
     */
    private val discardDialog: ConfirmationDialog by lazy {
        val title = getString(R.string.discard_all_changes)
        val okText = getString(R.string.discard)
        val errorColorAttr =
            requireContext().getThemeColor(R.attr.errorColor)
        val dialog = ConfirmationDialog.newInstance(
            title,
            buttonText = okText,
            buttonColor = errorColorAttr
        )
        dialog.setConfirmedListener(EditorActionListener(this@EditorFragment))

        dialog
    }

    /**
     * A ShareSheet with its copy-text option turned off through the "EXTRA_ENABLE_COPY_TEXT"
     * argument; clicks on share items go to EditorImageListener.
     */
    val textEditSheet: ShareSheet by lazy {
        val sheet = ShareSheet()
        sheet.arguments = Bundle().apply { putBoolean("EXTRA_ENABLE_COPY_TEXT", false) }
        sheet.shareItemClickedListener = EditorImageListener(this)
        sheet
    }

    /**
     * One listener shared by every text layer this fragment creates, so each callback works
     * through the current selection rather than through the view that fired it.
     */
    val layerListener = object : QuoteTextView.EventListener {

        // Assumes the dismissed layer is the selected one: the entry is removed from textLayers
        // and the view is removed from the container while currentSelectedViewType still points at
        // it. Only after that is the selection reset, because requireSelectedTextView could not
        // find the view once the selection had changed.
        override fun onDismissed() {
            textLayers.remove(currentSelectedViewType)
            binding.editedImageContainer.removeView(requireSelectedTextView())
            currentSelectedViewType = ResetEvent
        }

        override fun onDoubleTapped(viewId: Int) {
            navigate(
                EditQuoteTextAction(requireSelectedTextView().text)
            )
        }

        // The previous layer is deselected only when it differs from the tapped one. Selecting the
        // layer that is already selected leaves its flag alone and reassigns the same event.
        override fun onSelected(viewId: Int) {
            val selectedView = findSelectedTextView()
            if (selectedView == null || viewId != selectedView.id) {
                deselectAll()
            }
            currentSelectedViewType = TextEvent(viewId)
        }

        override fun onEdited() = markEdited()
    }

    /**
     * Each assignment goes through SelectionDelegate, so setting this value is what switches the
     * toolbar; it starts as NoneEvent.
     */
    var currentSelectedViewType: EditorEvent by SelectionDelegate(this)

    /** Shows the toolbar's background tools or text tools for the selection. */
    class SelectionDelegate(val fragment: EditorFragment) : BindingVisibilityProperty<EditorEvent>(NoneEvent)

    /**
     * Holds an entry for each added layer, in the order the layers were added; the layers dialog
     * sorts them by elevation rather than by this order.
     */
    val textLayers = mutableListOf<EditorEvent>()

    var tipSequence: TooltipTour? = null

    /**
     * Counter behind elevationProperty; it starts at 0, so the first layer gets 0f, the next 0.1f,
     * then 0.2f.
     */
    var elevation = 0f

    // Each call hands out the current value and raises it, so newer layers sit above older ones.
    val elevationProperty: Float
        get() {
            val value = elevation
            elevation += 0.1f
            return value
        }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // The callback is bound to this fragment's lifecycle. With unsaved changes it asks first;
        // otherwise it clears the view model state before navigating up, so a later editor session
        // starts fresh.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (editorViewModel.isDirty) {
                showDialog(discardDialog)
            } else {
                editorViewModel.resetState()
                navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The root view is kept across view recreation, so layers added earlier stay in the
        // container when the fragment returns from the back stack; inflation and the click handler
        // binding happen only once.
        if (rootView == null) {

            binding = EditorToolbarBinding.inflate(
                inflater,
                container,
                false
            )
            binding.clickHandler = this
            rootView = binding.root
        }

        return rootView
    }

    override fun onPause() {
        super.onPause()
        // The tour holds on to the activity, so it is closed whenever the fragment pauses;
        // onResume builds a new one if the flag still allows it.
        tipSequence?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        val preferences = prefsStorage.preferences
        // The tip is shown while this preference is absent or false; this fragment only reads the
        // flag, so the tour appears again on each resume until something else sets it.
        val shouldShowTip = !preferences.getBoolean("ADD_MORE_WIDGETS_TIPS_SHOWED_BEFORE", false)

        if (shouldShowTip) {

            // A single cancelable step pointing at the add-layer button, with the title text and
            // an empty description.
            val tour = TooltipTour(requireActivity()).apply {
                cancelable = true
                Collections.addAll(
                    steps,
                    TooltipStepView(
                        binding.icAddView,
                        getString(R.string.title_add_more_widgets),
                        ""
                    ).apply {
                        titleColor = R.color.white
                        descriptionColor = R.color.white
                        backgroundColor = R.color.primaryColor
                        textColor = R.color.white
                        radius = 22
                        isClickable = false
                    }
                )
                stepsCompletedCallback = AddWidgetsTipCallback(this@EditorFragment)
            }
            tipSequence = tour
            tour.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialized is true after the first pass, so the first layer and the session setup
        // happen once per fragment instance, not on each view recreation.
        if (initialized.compareAndSet(false, true)) {

            // Applies UpdateBackgroundAction to the editing session without posting to LiveData.
            editorViewModel.updateEditingSession(
                postToLiveData = false,
                UpdateBackgroundAction(this)
            )

            // When the arguments carry no font, the first font available for the app's language is
            // used.
            val font = editorArgs.font ?: run {
                val repository = editorViewModel.fontsRepository
                repository.getFirstAvailableFont(repository.prefsStorage.getAppLanguage())
            }

            // A quote that is non-empty and shorter than 100 characters gets 30f; anything else,
            // including a null or empty quote, gets 28f. For example, a 40-character quote gets
            // 30f and a 150-character quote gets 28f.
            val fontSize = if (editorArgs.quote.isNotNullOrEmpty() && editorArgs.quote.length < 100)
                30f else 28f

            val textView = createTextLayer().apply {
                text = editorArgs.quote
                textSize = fontSize
                textFont = font
                setEventListener(layerListener)
                elevation = elevationProperty
            }
            binding.editedImageContainer.addView(textView)
            textLayers.add(TextEvent(textView.id))

            // When an author is given, the quote layer moves up by 8dp. TextLayerAttachListener is
            // registered for global layout with the same size and font, so it runs once the layer
            // has been measured.
            if (editorArgs.author.isNotNullOrEmpty()) {
                textView.y -= dpToPx(8)
                textView.viewTreeObserver.addOnGlobalLayoutListener(
                    TextLayerAttachListener(textView, this, fontSize, font)
                )
            }

            // With nothing selected at start, the toolbar shows the background tools.
            currentSelectedViewType = NoneEvent
        }

        // The second argument tells the observer which of the three streams it handles.
        editorViewModel.loadingState.observe(viewLifecycleOwner, EditorObserver(this, 0))
        editorViewModel.stateLiveData.observe(viewLifecycleOwner, EditorObserver(this, 1))

        // Results from the text edit screen and the layers screen are handled by SetTextAction and
        // ViewOrderHandler under these keys.
        listenForResult("RESULT_TEXT", action = SetTextAction(this))
        listenForResult("RESULT_ORDERED_VIEW_IDS", action = ViewOrderHandler(this))

        hostViewModel.openQuoteEvent.observe(viewLifecycleOwner, EditorObserver(this, 2))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivShare -> {
                // The share flow starts with a storage permission request; FragmentRefreshAction
                // is passed as the action for that request.
                hostActivity().requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestExplanation = getString(R.string.allow_write_external_storage_permission),
                    FragmentRefreshAction(this)
                )
            }

            R.id.icAddView -> {
                // The previous selection is cleared first, because deselectAll looks up the view
                // through currentSelectedViewType, which the next steps overwrite. The new layer
                // starts selected, uses the language default font rather than editorArgs.font, and
                // gets the next elevation so it sits on top.
                deselectAll()
                val textView = createTextLayer().apply {
                    isSelected = true
                    setEventListener(layerListener)
                    textFont = with(editorViewModel) {
                        fontsRepository.getFirstAvailableFont(
                            fontsRepository.prefsStorage.getAppLanguage()
                        )
                    }
                    elevation = elevationProperty
                }
                binding.editedImageContainer.addView(textView)
                currentSelectedViewType = TextEvent(textView.id)
                textLayers.add(currentSelectedViewType)
                markEdited()
            }

            // Opens the opacity dialog with no tag.
            R.id.viewOverlay -> {
                showDialog(OpacityFragment(), null)
            }

            R.id.ivLayers -> {

                // Only TextEvent entries whose view can still be found under rootView are listed.
                // The result is sorted highest elevation first, so the top layer comes first in
                // the arguments passed to the layers screen.
                val textEventsViews =
                    textLayers.filterIsInstance<TextEvent>().mapNotNull { textEvent ->
                        val view = rootView?.findViewById<QuoteTextView>(textEvent.viewId)
                            ?: return@mapNotNull null
                        view
                    }

                val views = textEventsViews
                    .sortedByDescending { it.elevation }

                val argsList = arrayListOf<TextLayerArgs>()

                views.forEach {
                    argsList.add(
                        TextLayerArgs(
                            viewId = it.id,
                            textColor = it.textColor,
                            shadowColor = it.shadowColor,
                            shadowRadius = it.shadowRadius,
                            shadowDy = it.shadowDy,
                            shadowDx = it.shadowDx,
                            textFont = requireNotNull(it.textFont),
                            strokeColor = it.strokeColor,
                            strokeSize = it.strokeSize,
                            letterSpacing = it.letterSpacing,
                            lineSpacing = it.lineSpacing,
                            text = it.text.takeIf { string -> string.isNotNullOrEmpty() }
                                ?: getString(R.string.double_tap_to_edit),
                        )
                    )
                }

                val array = argsList.toTypedArray()
                navigate(ManageLayersAction(array))
            }

            // Tapping empty space selects nothing through ResetEvent, while the background button
            // below sets NoneEvent; SelectionDelegate receives a different event in each case.
            R.id.viewEditorBodyEmptySpace -> {
                deselectAll()
                currentSelectedViewType = ResetEvent
            }

            R.id.ivBackground -> {
                deselectAll()
                currentSelectedViewType = NoneEvent
            }

            R.id.ivBack -> requireActivity().onBackPressed()

            R.id.viewDuplicate -> {

                // Copies the selected layer's appearance, size, text, layout params and frame
                // width into a new view with a fresh id. The copy is placed 24px right of and
                // below the original and gets the next elevation, so it is drawn above the
                // original.
                val view = requireSelectedTextView()
                val duplicate = QuoteTextView(requireContext()).apply {
                    textGravity = view.textGravity
                    textColor = view.textColor
                    shadowColor = view.shadowColor
                    shadowRadius = view.shadowRadius
                    shadowDy = view.shadowDy
                    shadowDx = view.shadowDx
                    textFont = view.textFont
                    strokeColor = view.strokeColor
                    rotation = view.rotation
                    strokeSize = view.strokeSize
                    backgroundRoundCorners = view.backgroundRoundCorners
                    textBackgroundColor = view.textBackgroundColor
                    textBackgroundOpacity = view.textBackgroundOpacity
                    textSize = view.textSize
                    letterSpacing = view.letterSpacing
                    lineSpacing = view.lineSpacing
                    text = view.text
                    layoutParams = FrameLayout.LayoutParams(view.layoutParams)
                    frameWidth = view.frameWidth
                    setEventListener(layerListener)
                    id = View.generateViewId()

                    // requireSelectedTextView still returns the original here, because the
                    // selection changes only after the copy is built.
                    x = requireSelectedTextView().x + 24f
                    y = requireSelectedTextView().y + 24f

                    elevation = elevationProperty
                }

                // The original is deselected before the selection moves to the copy; reversing
                // these steps would leave the original marked as selected.
                deselectAll()
                duplicate.isSelected = true
                binding.editedImageContainer.addView(duplicate)

                currentSelectedViewType = TextEvent(duplicate.id)
                textLayers.add(currentSelectedViewType)
                markEdited()
            }

            R.id.viewChangeText -> {
                navigate(
                    EditQuoteTextAction(requireSelectedTextView().text)
                )
            }

            R.id.viewChangeBackground -> {

                // Offers the related images from the editor arguments in a non-transparent sheet;
                // the two false flags are passed as they stand.
                val selectImageSheet =
                    ImageSelectSheet.newInstance(
                        editorArgs.relatedImages,
                        false, false
                    )
                selectImageSheet.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.NoTransparentBottomSheetTheme
                )

                selectImageSheet.selectImageListener = object : ImageSelectSheet.SelectImageListener {

                    override fun onImageSelected(imageUrl: String) {

                        // Hands the value to saveToStorage unless the ratio is RATIO_9X16, or the
                        // value starts with "#" and the ratio is not RATIO_ORIGINAL; in those
                        // cases it is stored as the session text. For example, a "#"-prefixed
                        // value at RATIO_ORIGINAL is saved, the same value at any other non-9x16
                        // ratio goes to the session, and any value at RATIO_9X16 goes to the
                        // session.
                        if (editorViewModel.state.aspectRatio != AspectRatio.RATIO_9X16
                            && (!imageUrl.startsWith("#") || editorViewModel.state.aspectRatio == AspectRatio.RATIO_ORIGINAL)
                        )
                            saveToStorage(imageUrl)
                        else editorViewModel.updateEditingSession {
                            text = imageUrl
                        }
                    }

                    // Dismissing the sheet opens the host's image picker with every aspect ratio
                    // offered and the current one preselected.
                    override fun onDismiss() {
                        hostActivity().launchImagePicker(
                            AspectRatio.allValues,
                            selectedRatio = editorViewModel.state.aspectRatio
                        )
                    }

                    // The editor's sheet shows no "view more" item.
                    override fun onViewMore() = Unit
                }

                showBottomSheet(selectImageSheet, null)
            }

            R.id.viewChangeBackgroundColor -> {
                // The session text is parsed as an Int color, falling back to white. For example,
                // "-1" gives -1, while a URL or null gives Color.WHITE.
                val startValue = editorViewModel.state.text?.toIntOrNull()
                val color = startValue ?: Color.WHITE

                val sheet = ColorPickerSheet()
                sheet.arguments = Bundle().apply { putInt("EXTRA_TEXT_COLOR", color) }
                // Outside RATIO_ORIGINAL the chosen color goes into the session through
                // EditingSessionUpdater and marks the editor dirty. At RATIO_ORIGINAL the color's
                // decimal string goes to saveToStorage, and markEdited is not called on that path.
                sheet.valueChangeListener = {
                    if (editorViewModel.state.aspectRatio != AspectRatio.RATIO_ORIGINAL) {
                        editorViewModel.updateEditingSession(block = EditingSessionUpdater(it))
                        markEdited()
                    } else saveToStorage(it.toString())
                }

                showBottomSheet(sheet, null)
            }

            R.id.view_changeFonts -> {
                // The sheet opens on the selected layer's current font, and a pick replaces the
                // font of whichever layer is selected at that moment.
                val sheet = SelectFontSheet.newInstance(
                    requireSelectedTextView().textFont,
                    null
                )
                sheet.onFontSelectedListener = object : SelectFontSheet.OnFontSelectedListener {

                    override fun onFontSelected(font: CustomFont) {
                        requireSelectedTextView().textFont = font
                        markEdited()
                    }
                }

                showBottomSheet(sheet, null)
            }

            R.id.view_changeTextColors -> {

                // The picker starts from the layer's current color; each change is applied right
                // away and marks the editor dirty.
                val color = requireSelectedTextView().textColor

                val sheet = ColorPickerSheet()
                sheet.arguments = Bundle().apply { putInt("EXTRA_TEXT_COLOR", color) }
                sheet.valueChangeListener = {
                    requireSelectedTextView().textColor = it
                    markEdited()
                }

                showBottomSheet(sheet, null)
            }

            R.id.view_textSize -> {

                // The size sheet starts from the layer's current textSize, and each value it
                // reports replaces that size.
                val fontSize = requireSelectedTextView().textSize

                val sheet = FontSizeSheet()
                sheet.arguments = Bundle().apply { putFloat("EXTRA_FONT_SIZE", fontSize) }
                sheet.listener = {
                    requireSelectedTextView().textSize = it
                    markEdited()
                }

                showBottomSheet(sheet, null)
            }

            R.id.viewChangeProperty -> {

                val sheet = TextSpacingSheet()
                sheet.valueChangeListener = object : TextSpacingSheet.ValueChangeListener {

                    // Spacing values arrive as offsets and are added, not set. For example, a
                    // letter spacing of 0.1 with an offset of 0.05 becomes 0.15.
                    override fun onLetterSpacingChanged(offset: Float) {
                        requireSelectedTextView().letterSpacing += offset
                        markEdited()
                    }

                    override fun onAlignGravity(pos: Int) {
                        requireSelectedTextView().textGravity = pos
                        markEdited()
                    }

                    override fun onCenterHorizontally() {

                        val textView = requireSelectedTextView()
                        val parent = binding.editedImageContainer

                        // Int division on both widths, then a Float result. For example, a parent
                        // 1081 wide and a layer 300 wide give 540f - 150 = 390f.
                        val horizontalCenterPosition =
                            (parent.width / 2).toFloat() - textView.width / 2

                        // Animates from the current x to the centered x over 180ms; the updater
                        // receives both the animator and the view.
                        ValueAnimator.ofFloat(textView.x, horizontalCenterPosition)
                            .run {
                                val updateListener = HorizontalCenterUpdater(this, textView)
                                interpolator = AccelerateDecelerateInterpolator()
                                addUpdateListener(updateListener)
                                duration = 180
                                start()
                            }
                        // The editor is marked dirty when the animation starts, not when it ends.
                        markEdited()
                    }

                    override fun onCenterVertically() {

                        val textView = requireSelectedTextView()
                        val parent = binding.editedImageContainer

                        // Same calculation on heights. For example, a parent 1920 high and a layer
                        // 201 high give 960f - 100 = 860f.
                        val verticalCenterPosition =
                            (parent.height / 2).toFloat() - textView.height / 2

                        ValueAnimator.ofFloat(textView.y, verticalCenterPosition)
                            .run {
                                val updateListener = VerticalCenterUpdater(this, textView)
                                interpolator = AccelerateDecelerateInterpolator()
                                addUpdateListener(updateListener)
                                duration = 180
                                start()
                            }
                        markEdited()
                    }

                    override fun onLineSpacingChanged(offset: Float) {
                        requireSelectedTextView().lineSpacing += offset
                        markEdited()
                    }
                }

                showBottomSheet(sheet, null)
            }

            R.id.view_changeTextStroke -> {

                // The stroke sheet is preloaded with the layer's current size and color; later
                // changes go to whichever layer is selected when each callback runs.
                val strokeSize = requireSelectedTextView().strokeSize
                val strokeColor = requireSelectedTextView().strokeColor

                val sheet = StrokeEditSheet()
                sheet.arguments = Bundle().apply {
                    putFloat("EXTRA_STROKE_SIZE", strokeSize)
                    putInt("EXTRA_STROKE_COLOR", strokeColor)
                }
                sheet.listener = object : StrokeEditSheet.StrokeChangeListener {

                    override fun onSizeChanged(value: Float) {
                        requireSelectedTextView().strokeSize = value
                        markEdited()
                    }

                    override fun onColorChanged(value: Int) {
                        requireSelectedTextView().strokeColor = value
                        markEdited()
                    }
                }

                showBottomSheet(sheet, null)
            }

            R.id.viewChangeTextShadow -> {

                // The shadow sheet starts from the layer's current radius, offsets and color; each
                // of the four values is applied separately.
                val shadowR = requireSelectedTextView().shadowRadius
                val dx = requireSelectedTextView().shadowDx
                val dy = requireSelectedTextView().shadowDy

                val shadowColor = requireSelectedTextView().shadowColor

                val sheet = ShadowSheetFragment()
                sheet.arguments = Bundle().apply {
                    putFloat("shadow_radius", shadowR)
                    putFloat("shadow_dx", dx)
                    putFloat("shadow_dy", dy)
                    putInt("color", shadowColor)
                }
                sheet.valueChangeListener = object : ShadowSheetFragment.ShadowValueListener {

                    override fun onColorChanged(value: Int) {
                        requireSelectedTextView().shadowColor = value
                        markEdited()
                    }

                    override fun onRadiusChanged(value: Float) {
                        requireSelectedTextView().shadowRadius = value
                        markEdited()
                    }

                    override fun onDxChanged(value: Float) {
                        requireSelectedTextView().shadowDx = value
                        markEdited()
                    }

                    override fun onDyChanged(value: Float) {
                        requireSelectedTextView().shadowDy = value
                        markEdited()
                    }
                }

                showBottomSheet(sheet, null)
            }

            R.id.viewChangeTextBackground -> {

                // Opacity, corner radius and color of the layer's background are preloaded under
                // the keys the sheet reads.
                val bOpacity = requireSelectedTextView().textBackgroundOpacity
                val radius = requireSelectedTextView().backgroundRoundCorners
                val bColor = requireSelectedTextView().textBackgroundColor

                val sheet = TextBackgroundSheet()
                sheet.arguments = Bundle().apply {
                    putFloat("EXTRAS_TEXT_BACKGROUND_OPACITY", bOpacity)
                    putFloat("EXTRAS_BACKGROUND_ROUND_CORNER", radius)
                    putInt("color", bColor)
                }
                sheet.valueChangeListener = object : TextBackgroundSheet.TextBackgroundListener {

                    override fun onColorChanged(color: Int) {
                        requireSelectedTextView().textBackgroundColor = color
                        markEdited()
                    }

                    override fun onOpacityChanged(opacity: Float) {
                        requireSelectedTextView().textBackgroundOpacity = opacity
                        markEdited()
                    }

                    override fun onRoundCornerChanged(radius: Float) {
                        requireSelectedTextView().backgroundRoundCorners = radius
                        markEdited()
                    }
                }

                showBottomSheet(sheet, null)
            }

            R.id.viewRotation -> {

                // The sheet starts from the layer's current rotation in degrees, and each reported
                // angle replaces it.
                val currentRotation = requireSelectedTextView().rotation

                val sheet = RotationSheet()
                sheet.arguments = Bundle().apply { putFloat("EXTRA_ROTATION", currentRotation) }
                sheet.onRotationChanged = {
                    requireSelectedTextView().rotation = it
                    markEdited()
                }

                showBottomSheet(sheet, null)
            }

            R.id.viewCropBackground -> {
                // The binding's title value is passed unchanged as the key for saveToStorage.
                val imageUrl = this@EditorFragment.binding.title
                saveToStorage(imageUrl)
            }

            R.id.layoutQuoteLabBrand -> {
                // Only hides the brand layout; nothing brings it back here.
                binding.layoutQuoteLabBrand.visibility = View.GONE
            }
        }
    }

    /**
     * The loading state is shown before capture. When capture fails, it is hidden again and
     * nothing runs; otherwise ShareImageTask runs on the disk executor with this fragment and the
     * target package.
     */
    fun shareImage(packageName: String?) {
        showLoading()
        val bitmap = captureEditedImage()
        if (bitmap != null) {
            // The captured image is processed off the main thread.
            appExecutors.diskIO.execute(app.tasks.ShareImageTask(bitmap, this, packageName))
        } else {
            hideLoading()
        }
    }

    /**
     * The selection is cleared and set to ResetEvent before the container is drawn, so the bitmap
     * is taken with no layer selected and with the toolbar state that event gives.
     */
    fun captureEditedImage(): Bitmap? {
        deselectAll()
        currentSelectedViewType = ResetEvent
        return captureBitmap(binding.editedImageContainer)
    }

    /**
     * Builds a wrap-content layer constrained to all four edges of a ConstraintLayout parent,
     * which centers it there. The view gets a fresh id but is not added to any parent; callers add
     * it.
     */
    fun createTextLayer(): QuoteTextView {
        val textView = QuoteTextView(requireContext())
        textView.id = View.generateViewId()
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        textView.layoutParams = params
        return textView
    }

    /** The names the editor's listeners and tasks use for the members above. */
    val viewModel get() = editorViewModel
    val args get() = editorArgs
    /**
     * Each call uses up one elevation step, like reading elevationProperty.
     */
    fun nextElevation() = elevationProperty
    fun selectView(event: EditorEvent) {
        currentSelectedViewType = event
    }
    fun captureEditedBitmap() = captureEditedImage()
    fun saveEditedImage(packageName: String?) = shareImage(packageName)

    /**
     * The only place in this fragment that sets isDirty to true; the back-press callback reads it.
     */
    fun markEdited() {
        editorViewModel.isDirty = true
    }

    /**
     * The value is set directly, so this must run on the main thread; EditorObserver(this, 0)
     * watches this stream.
     */
    fun showLoading() {
        editorViewModel.loadingState.value = true
    }

    fun hideLoading() {
        editorViewModel.loadingState.value = false
    }

    /**
     * Returns null when the selection is NoneEvent or ResetEvent, or when no view with the
     * selected id exists under rootView.
     */
    fun findSelectedTextView(): QuoteTextView? {
        return (currentSelectedViewType as? TextEvent)?.let {
            rootView?.findViewById(it.viewId)
        }
    }

    /**
     * Throws a NullPointerException when no text layer is selected, so every text tool depends on
     * a TextEvent selection whose view still exists.
     */
    fun requireSelectedTextView(): QuoteTextView {
        return findSelectedTextView()!!
    }

    /**
     * Clears only the selected view's flag; currentSelectedViewType is left as it was, so callers
     * set it themselves.
     */
    fun deselectAll() {
        findSelectedTextView()?.isSelected = false
    }

    fun logAnalyticsEvent(eventName: String, packageName: String?) {
        val bundle = Bundle()

        val state = editorViewModel.state
        val text = state.text
        // A null text logs "unknown", and a "#"-prefixed text is logged as it stands. Text
        // starting with the storage URL prefix is cut to its last 12 characters; the double
        // reverse keeps the end, so a 40-character URL logs characters 29 to 40. Any other text
        // logs "gallery_image".
        val imageUrl = if (text != null) {
            if (text.startsWith("#")) {
                text
            } else {
                val contains = text.startsWith("https://firebasestorage")
                if (contains) text.reversed().substring(0, 12).reversed()
                else "gallery_image"
            }
        } else "unknown"
        bundle.putString("image_url", imageUrl)
        bundle.putString("screen", "EditorFragment")
        bundle.putString("image_ratio", state.aspectRatio.ratio)
        // The package entry is added only when a target package is given.
        if (packageName != null) bundle.putString("app_package", packageName)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * The key is a background value, either an image URL or a color string. The task runs only
     * after the storage permission callback fires, and a null key shows no loading and starts no
     * task. DispatchTask receives the key and this fragment on the disk executor.
     */
    private fun saveToStorage(key: String?) {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        hostActivity().requestPermissions(
            permissions,
            getString(R.string.allow_write_external_storage_permission)
        ) {
            if (key != null) {
                showLoading()
                appExecutors.diskIO.execute(DispatchTask(key, this))
            }
        }
    }
}

// The editor's names for the shared helpers (app.ads FragmentExtensions).
private fun Fragment.showBottomSheet(sheet: DialogFragment, tag: String?) = showDialog(sheet, tag)
/**
 * Passes through to the shared hostActivity extension.
 */
private fun Fragment.hostActivity() = hostActivity
/**
 * Delegates the null-or-empty check to AdHelpers.
 */
private fun String?.isNotNullOrEmpty() = AdHelpers.isNotNullOrEmpty(this)
/**
 * Registers action for results under key through the shared setResultListener.
 */
private fun <T> Fragment.listenForResult(key: String, action: (T) -> Unit) = setResultListener(key, action)
/**
 * Resolves a theme attribute to a color through the shared helper; the discard dialog uses it for
 * its button color.
 */
private fun Context.getThemeColor(@AttrRes attr: Int) = resolveThemeColor(attr)
/**
 * The call in captureEditedImage resolves to this top-level function, which forwards to the View
 * extension.
 */
private fun captureBitmap(view: View) = view.captureBitmap()
