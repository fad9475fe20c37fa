/*
 * Fills the editor settings with a background, stored in text, and the requested aspect ratio.
 */
package app.editor

import app.backgrounds.BackgroundCatalog
import app.model.EditorSettings
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2 as AspectRatio
import com.velnofen.quotelab.ui.editor.EditorFragment

class UpdateBackgroundAction(private val f: EditorFragment) :
    Function1<EditorSettings, Unit> {

    override fun invoke(settingsState: EditorSettings) {
        // A given backgroundUrl wins. Otherwise 9:16 takes the next catalog background, and other
        // ratios take a random classic color other than "#ffffff". first throws if that category
        // is missing, and random throws if the filtered list is empty.
        settingsState.text = f.args.backgroundUrl ?: if (f.args.imageAspectRatio == AspectRatio.RATIO_9X16)
            BackgroundCatalog.nextBackground()
        else
            BackgroundCatalog.categories.first { it.titleResId == R.string.classic_colors }
                .images.filter { it != "#ffffff" }
                .random()
        settingsState.aspectRatio = f.args.imageAspectRatio
    }
}
