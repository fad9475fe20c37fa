/*
 * Orders fonts so that those whose language equals the app language from prefsStorage come first;
 * fonts on the same side of that test compare equal.
 */
package app.sheets

import app.model.CustomFont
import com.velnofen.quotelab.ui.common.sheets.SelectFontViewModel

internal class FontRecencyComparator(val viewModel: SelectFontViewModel) :
    Comparator<CustomFont> {

    override fun compare(o1: CustomFont, o2: CustomFont): Int {
        return compareValues(
            o2.language == viewModel.prefsStorage.getAppLanguage(),
            o1.language == viewModel.prefsStorage.getAppLanguage()
        )
    }
}
