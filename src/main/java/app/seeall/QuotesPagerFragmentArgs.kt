/*
 * Navigation arguments of the quotes pager fragment, rebuilt from a Bundle. fromBundle reads each
 * of the six keys that ActionQuotesPagerFragmentSelf writes. Any key that is absent falls back to
 * the same default as the constructor, so both classes must agree on key names, value types and
 * defaults.
 */
package app.seeall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory
import java.io.Serializable

data class QuotesPagerFragmentArgs(
    val subCategory: SubCategory? = null,
    val quotes: Array<out Quote>? = null,
    val position: Int = 0,
    val withEndlessScroll: Boolean = false,
    val showSeeAllImmediately: Boolean = false,
    val showSearchBar: Boolean = true
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): QuotesPagerFragmentArgs {
            // Setting the class loader lets the Bundle find the app's Parcelable and Serializable
            // classes when it unpacks subCategory and quotes.
            bundle.classLoader = QuotesPagerFragmentArgs::class.java.classLoader
            val __subCategory: SubCategory?
            if (bundle.containsKey("subCategory")) {
                // The exception is thrown only when the key is present and SubCategory implements
                // neither Parcelable nor Serializable. A missing key simply yields null.
                when {
                    Parcelable::class.java.isAssignableFrom(SubCategory::class.java) ||
                            Serializable::class.java.isAssignableFrom(
                                SubCategory::class.java
                            ) -> {
                        __subCategory = bundle.get("subCategory") as SubCategory?
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            SubCategory::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            } else {
                __subCategory = null
            }
            val __quotes: Array<Quote>?
            if (bundle.containsKey("quotes")) {
                // getParcelableArray returns a Parcelable array rather than a Quote array, so each
                // element is cast one by one into a new Array<Quote>. Any element that is not a
                // Quote throws ClassCastException.
                val parcelablesTemp = bundle.getParcelableArray("quotes")
                if (parcelablesTemp != null) {
                    __quotes = Array(parcelablesTemp.size) { parcelablesTemp[it] as Quote }
                } else {
                    __quotes = null
                }
            } else {
                __quotes = null
            }
            // Absent keys take the constructor defaults: position 0, withEndlessScroll and
            // showSeeAllImmediately false, and showSearchBar true.
            val __position: Int
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            val __withEndlessScroll: Boolean
            if (bundle.containsKey("withEndlessScroll")) {
                __withEndlessScroll = bundle.getBoolean("withEndlessScroll")
            } else {
                __withEndlessScroll = false
            }
            val __showSeeAllImmediately: Boolean
            if (bundle.containsKey("showSeeAllImmediately")) {
                __showSeeAllImmediately = bundle.getBoolean("showSeeAllImmediately")
            } else {
                __showSeeAllImmediately = false
            }
            val __showSearchBar: Boolean
            if (bundle.containsKey("showSearchBar")) {
                __showSearchBar = bundle.getBoolean("showSearchBar")
            } else {
                __showSearchBar = true
            }
            return QuotesPagerFragmentArgs(
                __subCategory,
                __quotes,
                __position,
                __withEndlessScroll,
                __showSeeAllImmediately,
                __showSearchBar
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuotesPagerFragmentArgs) return false

        if (subCategory != other.subCategory) return false
        if (quotes != other.quotes) return false
        if (position != other.position) return false
        if (withEndlessScroll != other.withEndlessScroll) return false
        if (showSeeAllImmediately != other.showSeeAllImmediately) return false
        if (showSearchBar != other.showSearchBar) return false

        return true
    }

    /**
     * Worked example with every value at its default: the null subCategory and null quotes both
     * give 0. Position and the two false flags keep the result at 0, and the final true flag gives
     * 31 * 0 + 1 = 1.
     */
    override fun hashCode(): Int {
        var result = subCategory?.hashCode() ?: 0
        result = 31 * result + (quotes?.contentHashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + (if (withEndlessScroll) 1 else 0)
        result = 31 * result + (if (showSeeAllImmediately) 1 else 0)
        result = 31 * result + (if (showSearchBar) 1 else 0)
        return result
    }
}
