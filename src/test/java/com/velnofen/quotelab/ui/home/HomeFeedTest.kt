package com.velnofen.quotelab.ui.home

import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.putPreference
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.host.HostActivity
import app.category.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 7: the host opens on Home, which lists the seeded categories under the slider and the design tiles. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun homeShowsCategories() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).preferences.putPreference(PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, true)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        repeat(20) { shadowOf(activity.mainLooper).idle(); Thread.sleep(50) }
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        // Row 0 the quote slider, row 1 the create-design tiles, then one row per synced category.
        assertTrue((list?.adapter?.itemCount ?: 0) > 2)
    }
}
