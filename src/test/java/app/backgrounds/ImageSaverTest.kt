/*
 * Checks under Robolectric with native graphics that loadImageAsUri turns a colour string into an
 * image file served under the app's FileProvider authority, whose pixels have that colour.
 */
package app.backgrounds

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSaverTest {

    @Test
    fun colourBackgroundIsSavedAsImageUnderTheFileProvider() {
        val context = RuntimeEnvironment.getApplication()
        var saved: Uri? = null

        // The assertions below rely on the callback having run before loadImageAsUri returns; if
        // it has not, saved is still null and the test fails.
        loadImageAsUri("#FF0000", context) { saved = it }

        assertEquals("com.velnofen.quotelab.fileprovider", saved!!.authority)
        val image = context.contentResolver.openInputStream(saved!!).use { BitmapFactory.decodeStream(it) }
        // "#FF0000" is opaque red, so the pixel at (10, 10) must equal Color.RED.
        assertEquals(Color.RED, image.getPixel(10, 10))
    }
}
