package options

import android.view.View
import app.home.HomeAdapter

/** A tap on a home-slider quote opens the pager at the slider's current page. */
class QuoteSliderClickListener(
    private val adapter: HomeAdapter,
    private val holder: HomeAdapter.QuotesSliderViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onItemPositionClicked(holder.slider.currentPagePosition)
    }
}
