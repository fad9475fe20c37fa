/*
 * Bottom sheet that lists fonts in a FontPickerAdapter, marks one as selected and reports the
 * chosen CustomFont to onFontSelectedListener. newInstance packs the options into the arguments
 * bundle, and onBindingReady reads them back to build the rows. Fonts come either from the
 * repository for one language or from every FontCatalog entry. A tap on a locked row opens a
 * WatchAdDialog whose UnlockFontCallback later calls selectFont. A tap on an unlocked row calls
 * selectFont at once. onFontSelectedListener and firebaseAnalytics are lateinit, so the host must
 * assign them before a font can be chosen or unlocked.
 */
package app.sheets

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ads.AdHelpers
import app.ads.showDialog
import app.backgrounds.FontCatalog
import app.binding.RecyclerBinding2
import app.dialogs.WatchAdDialog
import app.fonts.FontPickerAdapter
import app.model.CustomFont
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.common.sheets.SelectFontViewModel

class SelectFontSheet : BaseSheetFragment(R.layout.bottom_sheet_select_font) {
    companion object {
        /**
         * The bundle keys here must match the ones read in onBindingReady and by
         * dismissAfterSelected. selectedItem is read back with getParcelable, so CustomFont has to
         * be storable in a Bundle.
         */
        fun newInstance(
            selectedItem: CustomFont? = null,
            language: String?,
            hideEditorOnlyFonts: Boolean = false,
            dismissAfterFontSelected: Boolean = false
        ) = SelectFontSheet().apply {
            arguments = bundleOf(
                "selected_item" to selectedItem,
                "language" to language,
                "hide_editor_only_fonts" to hideEditorOnlyFonts,
                "dismiss_after_font_selected" to dismissAfterFontSelected
            )
        }

        /**
         * Moves the selection mark from the current row to the row matching fontUiModel, then
         * notifies the listener and optionally dismisses. If no row is selected, only the new row
         * is marked.
         */
        @JvmStatic
        fun selectFont(
            selectFontSheet: SelectFontSheet,
            fontUiModel: FontPickerAdapter.FontUiModel,
        ) {
            with(selectFontSheet) {
                with(fontsAdapter) {
                    val previousSelectedIndex = this.selectedIndex
                    // getOrNull yields null when selectedIndex is outside items, for example -1
                    // with nothing selected, so no row is cleared in that case.
                    val previousSelectedItem = items.getOrNull(
                        selectedIndex
                    )
                    if (previousSelectedItem != null) {
                        val mutablePreviousSelectedItem = previousSelectedItem.copy(isSelected = false)

                        items[previousSelectedIndex] = mutablePreviousSelectedItem
                        notifyItemRangeChanged(previousSelectedIndex, 1)
                    }

                    // Rows are matched on languageAndPath, not on equality, because the caller may
                    // pass a copy whose isLocked differs from the stored row. The row must exist,
                    // since indexOfFirst returns -1 otherwise.
                    val newSelectedIndex = items.indexOfFirst {

                        it.customFont.languageAndPath == fontUiModel.customFont.languageAndPath
                    }
                    // The stored row is replaced by the passed model, so an unlocked copy from
                    // UnlockFontCallback also clears the lock shown in the list.
                    val selectedItem = fontUiModel.copy(isSelected = true)
                    items[newSelectedIndex] = selectedItem
                    notifyItemRangeChanged(newSelectedIndex, 1)
                }

                onFontSelectedListener.onFontSelected(fontUiModel.customFont)

                if (dismissAfterSelected) {
                    dismiss()
                }
            }
        }
    }

    /* logic properties */
    override val themeRes = R.style.NoTransparentBottomSheetTheme
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var fontsAdapter: FontPickerAdapter
    /**
     * Read lazily from the arguments; a missing key gives false, so the sheet stays open after
     * selection.
     */
    private val dismissAfterSelected by lazy { requireArguments().getBoolean("dismiss_after_font_selected") }

    /* view properties */
    private val fontSelectListener = object : FontPickerAdapter.OnFontSelectedListener {
        override fun onFontSelected(fontUiModel: FontPickerAdapter.FontUiModel) {

            // Locked fonts are not passed to the listener until the ad callback unlocks them.
            if (fontUiModel.isLocked) {
                val watchAdDialog = WatchAdDialog.newInstance(3)
                watchAdDialog.watchAdListener = UnlockFontCallback(this@SelectFontSheet, fontUiModel)
                showDialog(watchAdDialog, null)
            } else {
                selectFont(this@SelectFontSheet, fontUiModel)
            }
        }
    }
    lateinit var onFontSelectedListener: SelectFontSheet.OnFontSelectedListener

    /* view model properties */
    val selectFontViewModel by viewModels<SelectFontViewModel>()

    override fun onBindingReady() {

        val binding = binding as RecyclerBinding2

        val arguments = requireArguments()
        // This is null when newInstance got no selected font, so no row starts selected.
        val selectedCustomFont: CustomFont? = arguments.getParcelable("selected_item")
        val language: String? = arguments.getString("language")
        val hideEditorOnlyFonts: Boolean = arguments.getBoolean("hide_editor_only_fonts")

        // With a language, the repository's list for it is used. Without one, every catalog font
        // is shown, with app-language fonts first.
        val customFonts: List<CustomFont> =
            if (language != null) selectFontViewModel.fontsRepository.getFontsForLanguage(language)
            else FontCatalog.entries.sortedWith(FontRecencyComparator(selectFontViewModel))

        // hideEditorOnlyFonts and IsFreeFontPredicate are passed to AdHelpers.filterList, which
        // decides which fonts remain.
        val filteredFonts = AdHelpers.filterList(customFonts, hideEditorOnlyFonts, IsFreeFontPredicate)
        val uiModels = filteredFonts.map { font ->
            FontPickerAdapter.FontUiModel(
                customFont = font,
                isSelected = font == selectedCustomFont,
                isLocked = selectFontViewModel.fontsRepository.isLocked(font)
            )
        }.toTypedArray()
        val assets = requireActivity().assets
        fontsAdapter = FontPickerAdapter(uiModels, assets, fontSelectListener)

        binding.recyclerView.adapter = fontsAdapter
        // keep two items above the selected one visible
        val selectedIndex = uiModels.indexOfFirst { it.customFont == selectedCustomFont }
        if (selectedIndex - 2 > 0) binding.recyclerView.scrollToPosition(selectedIndex - 2)
    }

    /**
     * Implemented by the host to receive the final font choice.
     */
    interface OnFontSelectedListener {
        fun onFontSelected(customFont: CustomFont)
    }
}
