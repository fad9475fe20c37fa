package com.velnofen.quotelab.ui.common.sheets.color.selectcolor

import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import quote.repo.UsedCustomColorsStore

@HiltViewModel
class SelectColorViewModel @Inject constructor(
    val colorRepository: UsedCustomColorsStore
) : ViewModel() {

    /**
     * All the colors for our color picker.
     */
    val colors = MutableLiveData(emptyList<Int>())

    /**
     * Color that was selected by the user.
     */
    val selectedColor = MutableLiveData<Pair<Boolean, Int>>()

    /**
     * The Boolean in the pair is always true here. selectedColor has no value until the first
     * call, and colors starts empty.
     */
    fun selectColor(@ColorInt color: Int) {
        selectedColor.value = Pair(true, color)
    }
}
