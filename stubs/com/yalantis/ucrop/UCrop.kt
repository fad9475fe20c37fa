// Stand-in for uCrop's UCrop (com.yalantis.ucrop is not served): builds the intent of the crop step
// (UCropActivity) from the source picture, the file the crop is written to and the offered ratios, and reads
// the crop step's result: the crop's uri and which of the offered ratios it was cut to.
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.yalantis.ucrop.model.AspectRatio

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var options = Options()

    fun withOptions(options: Options) = apply { this.options = options }

    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java)
        .putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination).putExtras(options.bundle)

    /** The ratios the crop step offers, [selectedByDefault] the one chosen at first. */
    class Options {
        internal val bundle = Bundle()

        fun setAspectRatioOptions(selectedByDefault: Int, vararg aspectRatio: AspectRatio) {
            bundle.putInt(EXTRA_SELECTED_RATIO, selectedByDefault)
            bundle.putStringArray(EXTRA_RATIO_TITLES, aspectRatio.map { it.aspectRatioTitle }.toTypedArray())
            bundle.putFloatArray(EXTRA_RATIO_X, aspectRatio.map { it.aspectRatioX }.toFloatArray())
            bundle.putFloatArray(EXTRA_RATIO_Y, aspectRatio.map { it.aspectRatioY }.toFloatArray())
        }
    }

    companion object {
        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_OUTPUT_RATIO = "com.yalantis.ucrop.OutputAspectRatio"
        internal const val EXTRA_SELECTED_RATIO = "com.yalantis.ucrop.AspectRatioSelectedByDefault"
        internal const val EXTRA_RATIO_TITLES = "com.yalantis.ucrop.AspectRatioTitles"
        internal const val EXTRA_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        internal const val EXTRA_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        /** The cropped picture's uri, in a result of the crop step. */
        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        /** The place, among the offered ratios, of the one the picture was cropped to. */
        @JvmStatic
        fun getOutputAspectRatioIndex(intent: Intent): Int = intent.getIntExtra(EXTRA_OUTPUT_RATIO, -1)
    }
}
