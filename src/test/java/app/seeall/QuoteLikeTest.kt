package app.seeall

import androidx.lifecycle.Observer
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.ui.favorites.FavoriteQuotesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 16: like / unlike on the quote page: Room keeps it, Firestore's like counter follows it, Favourites lists it. */
@RunWith(RobolectricTestRunner::class)
class QuoteLikeTest {
    @Test
    fun likeIsSavedCountedAndShownInFavourites() {
        val host = QuotePageHost()
        val page = host.page
        val id = page.quote.id
        fun likes() = FirebaseFirestore.getInstance().collection("quotes").whereEqualTo("id", id).get().result
            .toObjects(Quote::class.java).single().likesCount
        var favourites: List<Quote> = emptyList()
        host.activity.viewModel.quoteRepository.quoteDao.getAllQuotes().observeForever(Observer { favourites = it })
        val before = likes()

        page.binding.layoutLike.performClick()
        // Room's favourites and the page's check box are each updated by their own observer.
        host.await { favourites.takeIf { it.isNotEmpty() && page.binding.checkBox.isChecked } }
        assertEquals(listOf(id), favourites.map { it.id })
        assertEquals(before + 1, likes())
        assertEquals(host.app.getString(R.string.added_to_your_favorite_list), ShadowToast.getTextOfLatestToast())

        // Unlike takes it out of Room's favourites and the shared counter back down.
        page.binding.layoutLike.performClick()
        host.await { favourites.takeIf { it.isEmpty() && !page.binding.checkBox.isChecked } }
        assertEquals(before, likes())

        page.binding.layoutLike.performClick()
        host.idle()
        assertEquals(before + 1, likes())
        assertEquals(1, ShadowToast.shownToastCount()) // the "added to favourites" toast shows once
        host.pager.requireView().findViewById<android.view.View>(R.id.ivBack)!!.performClick()
        host.idle()
        host.activity.findViewById<android.view.View>(R.id.ivFavourites)!!.performClick()
        host.idle()
        val screen = host.nav.childFragmentManager.primaryNavigationFragment as FavoriteQuotesFragment
        assertEquals(listOf(id), host.await { screen.singleQuoteAdapter.currentList.takeIf { it.isNotEmpty() } }.map { it.id })
    }
}
