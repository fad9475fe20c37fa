/*
 * Filters the static FontCatalog by language and checks premium fonts against a comma-separated
 * list of unlocked fonts kept in preferences.
 */
package quote.repo

import app.backgrounds.FontCatalog
import app.category.AppPreferences
import app.model.CustomFont
import kotlin.random.Random

class FontRepository(val prefsStorage: AppPreferences) {
    fun getFontsForLanguage(language: String): List<CustomFont> {
        return FontCatalog.entries.asSequence()
            .filter { it.language == language }
            .toList()
    }

    /**
     * Despite its name, this picks a random font that is neither editorOnly nor locked. It throws
     * NoSuchElementException when no font qualifies.
     */
    fun getFirstAvailableFont(language: String): CustomFont =
        getFontsForLanguage(language)
            .asSequence()
            .filter { !it.editorOnly && !isLocked(it) }
            .toList()
            .random(Random)

    /**
     * A non-premium font is never locked. A premium font is locked unless its languageAndPath
     * appears in the unlocked list.
     */
    fun isLocked(font: CustomFont): Boolean =
        font.isPremium && getUnlockedPremiumFonts().none {
            it.languageAndPath == font.languageAndPath
        }

    fun getUnlockedPremiumFonts(): List<CustomFont> {
        // For example, "a,,b" splits into "a", "" and "b". The blank entry is dropped, and so is
        // any name with no catalog match.
        return (prefsStorage.preferences.getString("UNLOCKED_PREMIUM_FONTS", "") as String)
            .split(",")
            .asSequence()
            .filter { it.isNotBlank() }
            .mapNotNull {
                FontCatalog.entries.firstOrNull { font -> font.languageAndPath == it }
            }
            .toList()
    }
}
