/*
 * Handles the watch-ad dialog result for one locked font. When the ad is watched, it shows a toast
 * and appends the font to the repository's unlocked list. It saves that list as a comma-joined
 * string under UNLOCKED_PREMIUM_FONTS, selects an unlocked copy in the sheet and logs an
 * "unlock_font" event. Closing the dialog does nothing.
 */
package app.sheets

import app.ads.showToast
import app.backgrounds.putPreference
import app.dialogs.WatchAdDialog
import app.fonts.FontPickerAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import quote.repo.FontNameMapper

class UnlockFontCallback(val sheet: SelectFontSheet, val font: FontPickerAdapter.FontUiModel) :
    WatchAdDialog.WatchAdListener {

    override fun onCloseClicked() {}

    override fun onAdWatched() {
        sheet.showToast(R.string.toast_new_font_is_unlocked_for_you)
        val fontsRepository = sheet.selectFontViewModel.fontsRepository
        val unlockedPremiumFonts = fontsRepository.getUnlockedPremiumFonts().toMutableList()
        unlockedPremiumFonts.add(font.customFont)
        // Each font is turned into text by FontNameMapper before joining.
        val value = unlockedPremiumFonts.joinToString(",", transform = FontNameMapper)
        fontsRepository.prefsStorage.preferences.putPreference(PreferenceKey.UNLOCKED_PREMIUM_FONTS, value)
        // Passing an isLocked=false copy makes selectFont store an unlocked row.
        SelectFontSheet.selectFont(sheet, font.copy(isLocked = false))

        // log
        sheet.firebaseAnalytics.logEvent("unlock_font") {
            param(FirebaseAnalytics.Param.ITEM_ID, font.customFont.path)
            param("language", font.customFont.language)
        }
    }
}
