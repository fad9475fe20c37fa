package com.velnofen.quotelab.ui.home.search

import android.os.Bundle
import androidx.navigation.NavDirections
import app.seeall.ActionQuotesPagerFragmentSelf
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory

/**
 * The navigation the search screen starts: a found sub-category opens in the quotes pager, with
 * the pager's arguments.
 */
object SearchFragmentDirections {
    fun actionSearchFragmentToQuoteFragment(
        subCategory: SubCategory?,
        quotes: Array<out Quote>?
    ): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment_to_quoteFragment

        override fun getArguments(): Bundle =
            ActionQuotesPagerFragmentSelf(subCategory, quotes).arguments
    }
}
