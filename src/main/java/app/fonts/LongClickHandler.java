/*
 * Handles long presses on quote rows and search history rows, with kind set by the constructor and
 * target and extra cast back in onLongClick. Both branches return true, so the press is consumed
 * even when no action runs.
 */
package app.fonts;

import android.view.View;

import com.velnofen.quotelab.models.Quote;
import com.velnofen.quotelab.models.SearchResultType;

import app.model.SearchResult;

import app.galtarex.QuoteClickListener;

import app.search.SearchHistoryAdapter;

public final class LongClickHandler implements View.OnLongClickListener {
	// selects which of the long-click actions below this handler performs
	public final int kind;
	public final Object target;
	public final Object extra;

	@Override
	public final boolean onLongClick(View view) {
		switch (this.kind) {
			case 0:
				{
					QuoteAdapter adapter = (QuoteAdapter) this.target;
					QuoteAdapter.QuoteViewHolder holder = (QuoteAdapter.QuoteViewHolder) this.extra;
					QuoteClickListener listener = adapter.getListener();
					int position = holder.getBindingAdapterPosition();
					// A negative position means the holder is not bound to an adapter row; the
					// press is consumed without calling the listener.
					if (position < 0) {
						return true;
					}
					Quote quote = adapter.getCurrentList().get(position);
					listener.onQuoteSelected(quote);
					return true;
				}
			default:
				{
					SearchHistoryAdapter adapter = (SearchHistoryAdapter) this.target;
					SearchHistoryAdapter.SearchViewHolder holder = (SearchHistoryAdapter.SearchViewHolder) this.extra;
					int position = holder.getBindingAdapterPosition();
					if (position < 0) {
						return true;
					}
					SearchResult result = (SearchResult) adapter.getItem(position);
					// Only recent-search entries react, passing their title; other result types
					// are consumed silently.
					if (result.getType() == SearchResultType.RECENT_SEARCH_RESULT) {
						adapter.listener.onRecentSearchLongClicked(result.getTitle());
					}
					return true;
				}
		}
	}

	public LongClickHandler(SearchHistoryAdapter target, SearchHistoryAdapter.SearchViewHolder extra) {
		kind = 1;
		this.target = target;
		this.extra = extra;
	}

	public LongClickHandler(QuoteAdapter target, QuoteAdapter.QuoteViewHolder extra) {
		kind = 0;
		this.target = target;
		this.extra = extra;
	}
}
