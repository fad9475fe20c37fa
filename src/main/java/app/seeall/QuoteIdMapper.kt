/*
 * Maps a quote to its id, for use as a function value.
 */
package app.seeall

import com.velnofen.quotelab.models.Quote

object QuoteIdMapper : (Quote) -> CharSequence {
    override fun invoke(item: Quote): CharSequence = item.id
}
