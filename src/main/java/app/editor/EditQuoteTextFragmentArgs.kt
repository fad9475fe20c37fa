/*
 * Reads the required, non-null "text" navigation argument out of a bundle into a value object.
 */
package app.editor

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditQuoteTextFragmentArgs(val text: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditQuoteTextFragmentArgs {
            bundle.classLoader = EditQuoteTextFragmentArgs::class.java.classLoader
            val text : String?
            if (bundle.containsKey("text")) {
                text = bundle.getString("text")
                if (text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            return EditQuoteTextFragmentArgs(text)
        }
    }
}
