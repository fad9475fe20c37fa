/*
 * Checks Home's feed through the RecyclerView's child rows: row 0 is the quote slider, row 1 the
 * design tiles, and each row from index 2 on is one category. The private texts helper flattens a
 * row to its visible strings, and every assertion compares against those lists. The first test
 * edits the en_life category document and fires the swipe layout's refresh listener by reflection.
 * The second test starts offline and checks the error view's toast and retry, before and after the
 * network returns.
 */
package com.velnofen.quotelab.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.backgrounds.putPreference
import app.category.AppPreferences
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.ui.BrowseSteps
import com.velnofen.quotelab.ui.BrowseSteps.findText
import com.velnofen.quotelab.ui.host.HostActivity
import com.velnofen.quotelab.views.ErrorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 7: Home draws the quote slider, the design tiles and the synced categories; pull to refresh; the error view's retry. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val fireStore = FirebaseFirestore.getInstance()
    /**
     * Document reference shared by the refresh test, which edits it, and restore, which writes it
     * back.
     */
    private val life = fireStore.collection("mainCategories").document("en_life")

    /**
     * Runs after every test, so later tests again see the title "Life" at version 1, the values
     * the category assertions expect before an edit.
     */
    @After
    fun restore() {
        life.update("title", "Life")
        life.update("versionNumber", 1L)
    }

    /** The texts a row shows, in drawing order. */
    private fun texts(view: View): List<String> = when {
        // A TextView that is not shown, such as one inside a GONE group, adds nothing, so rows are
        // compared by what the user sees.
        view is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        // Children are visited in index order, depth first, so a category row yields its title
        // before its sub-category tiles.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsFeedAndPullRefreshes() {
        val activity = BrowseSteps.startHome()
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)!!
        assertEquals(activity.getString(R.string.label_add), activity.findViewById<Button>(R.id.add)!!.text)
        // The slider's pages: seeded English quotes with their authors.
        val seeded = fireStore.collection("quotes").whereEqualTo("language", "en").get().result
            .toObjects(Quote::class.java).map { listOf(it.quote, it.author) }
        // Slider strings are paired as quote then author; containsAll only proves that each page
        // is a seeded pair, not the order or the number of pages.
        val pages = texts(list.getChildAt(0)).chunked(2)
        assertTrue(pages.isNotEmpty() && seeded.containsAll(pages))
        val tiles = listOf(R.string.write_on_photo, R.string.write_on_color, R.string.whatsapp_story, R.string.instagram_post,
            R.string.instagram_story, R.string.facebook_post, R.string.twitter_post, R.string.pinterest_post, R.string.facebook_cover)
        // The nine tile labels must match exactly and in this order.
        assertEquals(tiles.map(activity::getString), texts(list.getChildAt(1)))
        // One row per category: its title, then its sub-category tiles.
        fun categories() = (2 until list.childCount).map { texts(list.getChildAt(it)) }
        // Each inner list is a title followed by its tiles; "Nature" appears twice because the
        // title and one tile share the word.
        assertEquals(listOf(listOf("Wisdom", "Proverbs", "Philosophy", "Patience"), listOf("Life", "Friendship", "Success", "Time"),
            listOf("Nature", "Nature", "Seasons")), categories())

        // A newer version of a category reaches Home by a pull, which calls the refresh listener as a swipe does.
        life.update("title", "Life and Living")
        // The version goes from 1 to 3 together with the new title, so the pull has a newer
        // category to fetch.
        life.update("versionNumber", 3L)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        // mListener is private to SwipeRefreshLayout; setting isRefreshing from code does not call
        // it, so the test reads it by reflection and calls it as a swipe would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Set first so the check at the end proves the refresh path turned the spinner off.
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The lambda is the stop condition: idle until the renamed title is drawn.
        BrowseSteps.idle(activity) { findText(list, "Life and Living") != null }
        assertEquals(listOf("Life and Living", "Friendship", "Success", "Time"), categories()[1])
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun offlineErrorViewRetries() {
        // A tall screen lets the recycler lay out the category rows, so child index 2 exists for
        // the assertion at the end.
        RuntimeEnvironment.setQualifiers("w411dp-h1600dp")
        // Marks the language sheet as already seen so it does not cover Home.
        AppPreferences(RuntimeEnvironment.getApplication()).preferences.putPreference(PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, true)
        // Network is off before the activity is built, so the first load fails.
        BrowseSteps.network(false)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val errorView = activity.findViewById<ErrorView>(R.id.errorView)!!
        BrowseSteps.idle(activity) { errorView.isShown }
        val checkInternet = activity.getString(R.string.check_internet_connection)
        assertEquals(checkInternet, ShadowToast.getTextOfLatestToast())

        // Retry while still offline: the error view stays and the hint comes again.
        ShadowToast.reset()
        errorView.binding.retryButton.performClick()
        BrowseSteps.idle(activity) { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(errorView.isShown)
        assertEquals(checkInternet, ShadowToast.getTextOfLatestToast())

        BrowseSteps.network(true)
        errorView.binding.retryButton.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)!!
        // With the network back, the retry loads the feed; the wait ends once the first category
        // title is drawn.
        BrowseSteps.idle(activity) { findText(list, "Wisdom") != null }
        assertFalse(errorView.isShown)
        assertEquals(listOf("Wisdom", "Proverbs", "Philosophy", "Patience"), texts(list.getChildAt(2)))
    }
}
