/*
 * Navigation directions from the favorites screen to the quotes pager. They carry the selected
 * subcategory, the quotes, the starting position and three display flags, and getArguments packs
 * these into a Bundle under fixed keys that the destination must read by the same names.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory
import java.io.Serializable

data class ActionFavoriteQuotesFragmentToQuotesPagerFragment(
    val subCategory: SubCategory? = null,
    val quotes: Array<Quote>? = null,
    val position: Int = 0,
    val withEndlessScroll: Boolean = false,
    val showSeeAllImmediately: Boolean = false,
    val showSearchBar: Boolean = true
) : NavDirections {
    override fun getActionId(): Int = R.id.action_favoriteQuotesFragment_to_quotesPagerFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Checks at runtime whether SubCategory is Parcelable or Serializable and stores it
        // through the matching call; if it is neither, the "subCategory" key is left out.
        if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putParcelable("subCategory", subCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putSerializable("subCategory", subCategory as Serializable?)
        }
        // A null quotes array is stored as a null entry under "quotes".
        result.putParcelableArray("quotes", quotes)
        result.putInt("position", position)
        result.putBoolean("withEndlessScroll", withEndlessScroll)
        result.putBoolean("showSeeAllImmediately", showSeeAllImmediately)
        result.putBoolean("showSearchBar", showSearchBar)
        return result
    }
}
