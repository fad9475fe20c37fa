/*
 * Adds spacing between the items of a RecyclerView that uses a LinearLayoutManager. The spacing
 * goes on the two sides along the scroll axis, and edgeSpacing replaces spacing before the first
 * item and after the last. Left and right are swapped for right-to-left locales, and both axes are
 * swapped again for reversed layouts. Any other layout manager makes getItemOffsets throw.
 */
package app.ui.views

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class LinearPaddingDecoration(
        private val spacing: Int,
        private val edgeSpacing: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // The rect is cleared first, so a view with no adapter position returns with zero offsets.
        outRect.set(0, 0, 0, 0)

        val position = parent.getChildAdapterPosition(view)
        if (position == -1) {
            return
        }
        // True for left-to-right layouts.
        val horizontal =
                TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR

        // This comes from the state's item count. For example, 5 items give end 4, so only
        // position 4 gets edgeSpacing on its trailing side.
        val end = state.itemCount - 1
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int

        if (parent.layoutManager is LinearLayoutManager) {
            val isVertical = (parent.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL
            if (isVertical) {
                top = if (position == 0) edgeSpacing else spacing
                // With a single item, end is 0, so both the leading and trailing sides get
                // edgeSpacing.
                bottom = if (position == end) edgeSpacing else spacing
                left = 0
                right = 0
            } else {
                left = if (position == 0) edgeSpacing else spacing
                // With a single item, end is 0, so both the leading and trailing sides get
                // edgeSpacing.
                right = if (position == end) edgeSpacing else spacing
                top = 0
                bottom = 0
            }


            // We may actually need to flip the positioning of everything
            val (fixedLeft, fixedRight) = if (horizontal) {
                Pair(left, right)
            } else {
                // In a right-to-left locale the first item sits at the right, so its leading
                // edgeSpacing moves to the right side.
                Pair(right, left)
            }

            val reverseLayout = (parent.layoutManager as? LinearLayoutManager
                    ?: throw IllegalStateException(
                            "PaddingItemDecoration can only be used with a LinearLayoutManager."
                    )).reverseLayout
            if (!reverseLayout) {
                outRect.set(fixedLeft, top, fixedRight, bottom)
            } else {
                // A reversed layout puts position 0 at the bottom or the far end, so both pairs of
                // sides are swapped. For example, the first item of a vertical list gets
                // edgeSpacing below it.
                outRect.set(fixedRight, bottom, fixedLeft, top)
            }

        } else {
            throw IllegalStateException(
                    "PaddingItemDecoration can only be used with a LinearLayoutManager."
            )
        }
    }
}
