/*
 * Navigation action that reopens the quotes pager fragment on itself with new arguments. Each of
 * the six constructor values has a default and is written into a Bundle under a fixed string key.
 * QuotesPagerFragmentArgs.fromBundle reads those keys back, so the key names, types and defaults
 * in both files must stay in step.
 */
package app.seeall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory
import java.io.Serializable

data class ActionQuotesPagerFragmentSelf(
    val subCategory: SubCategory? = null,
    val quotes: Array<out Quote>? = null,
    val position: Int = 0,
    val withEndlessScroll: Boolean = false,
    val showSeeAllImmediately: Boolean = false,
    val showSearchBar: Boolean = true
) : NavDirections {
    override fun getActionId(): Int = R.id.action_quotesPagerFragment_self

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check decides how subCategory is stored. It is written as Parcelable if
        // SubCategory implements that, otherwise as Serializable, and if it implements neither,
        // the key is never written.
        if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putParcelable("subCategory", this.subCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putSerializable("subCategory", this.subCategory as Serializable?)
        }
        // The unchecked cast relies on Quote being a Parcelable type, because putParcelableArray
        // needs a Parcelable array.
        result.putParcelableArray("quotes", this.quotes as Array<Parcelable>?)
        result.putInt("position", this.position)
        result.putBoolean("withEndlessScroll", this.withEndlessScroll)
        result.putBoolean("showSeeAllImmediately", this.showSeeAllImmediately)
        result.putBoolean("showSearchBar", this.showSearchBar)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionQuotesPagerFragmentSelf) return false

        if (subCategory != other.subCategory) return false
        if (quotes != other.quotes) return false
        if (position != other.position) return false
        if (withEndlessScroll != other.withEndlessScroll) return false
        if (showSeeAllImmediately != other.showSeeAllImmediately) return false
        if (showSearchBar != other.showSearchBar) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + field, and a null field contributes 0. The
        // array contributes its contentHashCode rather than its identity hash.
        var result = subCategory?.hashCode() ?: 0
        result = 31 * result + (quotes?.contentHashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + (if (withEndlessScroll) 1 else 0)
        result = 31 * result + (if (showSeeAllImmediately) 1 else 0)
        result = 31 * result + (if (showSearchBar) 1 else 0)
        return result
    }
}
