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
    val state: EditorSettings
) : BaseViewModel() {

    // Variables
    val stateLiveData = MutableLiveData(state)
    var isDirty = false

    // Methods
    fun updateState(setDirty: Boolean = true, block: (EditorSettings) -> Unit) {
        // Passing false never clears the flag. Only resetState sets it back to false.
        if (setDirty) isDirty = setDirty
        block(state)
        // Reassigning the same settings object notifies observers. Mutating it in block alone
        // would not.
        stateLiveData.value = stateLiveData.value
    }

    /** The editor's name for updateState; its flag marks the editor edited, as setDirty does. */
    fun updateEditingSession(postToLiveData: Boolean = true, block: EditorSettings.() -> Unit) =
        updateState(postToLiveData, block)

    /**
     * This changes settings without touching stateLiveData, so observers see the reset only on the
     * next updateState.
     */
    fun resetState() {
        isDirty = false
        state.apply {
            aspectRatio = AspectRatio2.RATIO_9X16
            text = ""
            textSize = 0f
        }
    }

    companion object {
        /** The overlay slider's call: bit 1 of mask leaves setDirty at its default, true. */
        @JvmStatic
        fun updateLayer(viewModel: EditorViewModel, setDirty: Boolean, block: (EditorSettings) -> Unit, mask: Int) =
            viewModel.updateState(if (mask and 1 != 0) true else setDirty, block)
    }
}
