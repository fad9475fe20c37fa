package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnofen.quotelab.ui.home.HomeFragment

/** Pull to refresh: setting the trigger makes the view model build fresh quote and category sources. */
class RefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getHomeViewModel.refreshTrigger.value = Unit
    }
}
