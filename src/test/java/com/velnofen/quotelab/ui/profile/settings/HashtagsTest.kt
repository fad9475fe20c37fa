/*
 * Opens the hashtags screen from Profile and checks that the field's text ends with "#pink". It
 * then replaces the text and saves, and checks that the stored hashtags equal the new text and
 * that the screen returned to Profile.
 */
package com.velnofen.quotelab.ui.profile.settings

import android.widget.EditText
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.profile.ProfileHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: the hashtags screen shows the stored hashtags; an edited text is saved and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class HashtagsTest {
    @Test
    fun editedHashtagsAreSaved() {
        val host = ProfileHost()
        host.click(R.id.containerHashtags)
        val field = host.current().requireView().findViewById<EditText>(R.id.et_hashtags)!!
        assertTrue(field.text.toString().endsWith("#pink"))

        field.setText("#proverbs #wisdom")
        // click idles after the tap, so the stored value and the destination after the save can be
        // read right away.
        host.click(R.id.buSave)
        assertEquals("#proverbs #wisdom", host.prefs.getInstagramHashtags())
        assertEquals(R.id.profileFragment, host.destination())
    }
}
