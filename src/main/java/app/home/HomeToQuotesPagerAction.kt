/*
 * Navigation directions for the action R.id.action_homeFragment_to_quotesPagerFragment, packing an
 * optional subcategory, an optional quote array, a start position and three display flags into a
 * Bundle. getArguments writes each property under a key equal to its name, while hashCode and
 * toString treat the quote array by its elements rather than by its identity.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory
import java.io.Serializable

data class HomeToQuotesPagerAction(
    val subCategory: SubCategory? = null,
    val quotes: Array<Quote?>? = null,
    val position: Int = 0,
    val withEndlessScroll: Boolean = false,
    val showSeeAllImmediately: Boolean = false,
    val showSearchBar: Boolean = true
) : NavDirections {

    override fun getActionId(): Int = R.id.action_homeFragment_to_quotesPagerFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The subcategory is stored as a Parcelable if SubCategory implements that interface,
        // otherwise as a Serializable; if it implements neither, no subCategory key is written.
        if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putParcelable("subCategory", this.subCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putSerializable("subCategory", this.subCategory as Serializable?)
        }
        result.putParcelableArray("quotes", this.quotes)
        result.putInt("position", this.position)
        result.putBoolean("withEndlessScroll", this.withEndlessScroll)
        result.putBoolean("showSeeAllImmediately", this.showSeeAllImmediately)
        result.putBoolean("showSearchBar", this.showSearchBar)
        return result
    }

    override fun hashCode(): Int {
        var result = subCategory?.hashCode() ?: 0
        // With every default, the terms are 0, 0, 0, 0, 0 and 1 (from showSearchBar), so the hash
        // is 1.
        result = result * 31 + quotes.contentHashCode()
        result = result * 31 + position
        result = result * 31 + (if (withEndlessScroll) 1 else 0)
        result = result * 31 + (if (showSeeAllImmediately) 1 else 0)
        result = result * 31 + (if (showSearchBar) 1 else 0)
        return result
    }

    /**
     * contentToString prints the quotes themselves, or null when there is no array.
     */
    override fun toString(): String =
        "ActionHomeFragmentToQuotesPagerFragment(subCategory=$subCategory, quotes=${quotes.contentToString()}, " +
            "position=$position, withEndlessScroll=$withEndlessScroll, " +
            "showSeeAllImmediately=$showSeeAllImmediately, showSearchBar=$showSearchBar)"
}
