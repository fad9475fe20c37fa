/*
 * Navigation arguments that carry the text layer array, rebuilt from a Bundle that must hold a
 * non-null "layers" array.
 */
package app.editor

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velnofen.quotelab.models.args.TextLayerArgs

data class ManageLayersFragmentArgs(val layers: Array<TextLayerArgs>) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageLayersFragmentArgs {
            // The bundle needs the app's class loader to unmarshal TextLayerArgs parcelables.
            bundle.classLoader = ManageLayersFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("layers")) {
                throw IllegalArgumentException("Required argument \"layers\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray returns Parcelable elements, so each is cast; a wrong element
            // type throws ClassCastException, and a null array throws IllegalArgumentException.
            return ManageLayersFragmentArgs(
                bundle.getParcelableArray("layers")?.map { it as TextLayerArgs }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"layers\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
