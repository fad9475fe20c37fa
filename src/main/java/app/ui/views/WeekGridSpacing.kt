package app.ui.views

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * Implements spacing around items in a grid in a best-effort to keep all cells the
 * same dimensions.
 */
class WeekGridSpacing(
    ignoredColumnCount: Int,  // Unused; the grid always has 7 columns.
    private val spacing: Int,
    ignoredHorizontal: Boolean = false,  // Unused.
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // An unattached view gives -1, and -1 % 7 is -1 in Kotlin, not 6.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // Spread the item across the width of the box not counting the spacing.
        val column = position % 7
        // Gives every cell about the same width and makes each gap between columns equal to
        // spacing. With spacing 14: column 0 gets 0/12, column 1 gets 2/10, column 3 gets 6/6 and
        // column 6 gets 12/0.
        setHorizontalBounds(
            outRect,
            column * spacing / 7,
            spacing - (column + 1) * spacing / 7)

        if (includeEdge) {
            // With edges, only the first row gets a top gap, and every row gets a bottom gap, so
            // rows stay exactly spacing apart.
            if (position < 7) {
                outRect.top = spacing
            }

            outRect.bottom = spacing
        } else {
            // Without edges, only rows after the first get a top gap, so the grid has no outer
            // margin.
            if (position >= 7) {
                outRect.top = spacing
            }
        }
    }

    companion object {
        // Normally we keep the left aligned with the start.
        private fun setHorizontalBounds(outRect: Rect,
                                        start: Int,
                                        end: Int) {
            if (
                TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_LTR) {
                outRect.left = start
                outRect.right = end
            } else {
                // In RTL, column 0 sits on the right, so its start offset goes on the right side.
                outRect.right = start
                outRect.left = end
            }
        }
    }
}
