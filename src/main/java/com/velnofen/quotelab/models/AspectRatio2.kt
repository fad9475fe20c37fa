/*
 * Lists the aspect ratios on offer. Each pairs a width:height string with a string resource for
 * its title, and the companion holds one shared array of all entries and one of the default
 * choices.
 */
package com.velnofen.quotelab.models

import androidx.annotation.StringRes
import com.velnofen.quotelab.R

enum class AspectRatio2(val ratio: String, @StringRes val titleResId: Int) {
    RATIO_9X16("9:16", R.string.aspect_ratio_title_9_16), RATIO_2X3("2:3", R.string.aspect_ratio_title_2_3), RATIO_ORIGINAL(
        "0:0",
        R.string.aspect_ratio_title_original
    ),
    RATIO_4X5("4:5", R.string.aspect_ratio_title_4_5), RATIO_1X1("1:1", R.string.aspect_ratio_title_1_1), RATIO_16X9(
        "16:9",
        R.string.aspect_ratio_title_16_9
    );


    companion object {

        @JvmField
        val allValues = AspectRatio2.values()

        @JvmField
        val defaultRatios: Array<AspectRatio2> = arrayOf(RATIO_9X16)
    }


}
