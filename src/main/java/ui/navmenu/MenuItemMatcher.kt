/*
 * Reports whether id is the destination's own id or the id of any of its parent graphs, up to the
 * root.
 */
package ui.navmenu

import androidx.annotation.IdRes
import androidx.navigation.NavDestination

object MenuItemMatcher {

    @JvmStatic
    fun hasMenuItemWithId(destination: NavDestination, @IdRes id: Int): Boolean {
        val hierarchy : Sequence<NavDestination> = generateSequence(destination) { it.parent }
        return hierarchy.any { dest -> dest.id == id }
    }
}
