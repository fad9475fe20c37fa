/*
 * Opens the page of a tapped open-source library. It reads the holder's position at click time and
 * opens that item's githubURL.
 */
package app.listeners

import android.view.View
import app.ads.openLink
import ui.opensource.OpenSourceAdapter

/** Opens the tapped library's project page. */
class OpenSourceClickListener(
    private val holder: OpenSourceAdapter.OpenSourceViewHolder,
    private val adapter: OpenSourceAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.openLink(adapter.getItem(holder.bindingAdapterPosition).githubURL)
    }
}
