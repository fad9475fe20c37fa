package com.velnofen.quotelab.ui.editor

import androidx.lifecycle.MutableLiveData
import app.model.EditorSettings
import com.velnofen.quotelab.models.AspectRatio2
import javax.inject.Inject
import quote.repo.FontRepository
import quote.repo.QuoteRepository
import ui.BaseViewModel

class EditorViewModel @Inject constructor(
    val quoteRepository: QuoteRepository,
    val fontsRepository: FontRepository,
    val settings: EditorSettings
) : BaseViewModel() {

    // Variables
    val stateLiveData = MutableLiveData(settings)
    var isDirty = false

    // Methods
    fun updateState(setDirty: Boolean = true, block: (EditorSettings) -> Unit) {
        // Passing false never clears the flag. Only resetState sets it back to false.
        if (setDirty) isDirty = setDirty
        block(settings)
        // Reassigning the same settings object notifies observers. Mutating it in block alone
        // would not.
        stateLiveData.value = stateLiveData.value
    }

    /**
     * This changes settings without touching stateLiveData, so observers see the reset only on the
     * next updateState.
     */
    fun resetState() {
        isDirty = false
        settings.apply {
            aspectRatio = AspectRatio2.RATIO_9X16
            text = ""
            textSize = 0f
        }
    }
}
