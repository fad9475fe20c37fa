/*
 * Checks the navigation-menu items that match each new destination, holding the menu view only
 * weakly so the listener does not keep it alive.
 */
package ui.navmenu

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationView
import java.lang.ref.WeakReference

class MenuDestinationListener(
    private val viewRef: WeakReference<NavigationView>,
    private val navigationController: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val view = viewRef.get()

        // Once the view has been garbage collected, the listener unregisters itself and stops
        // running.
        if (view == null) {
            navigationController.removeOnDestinationChangedListener(this)
            return
        }

        val menu: Menu = view.menu

        // Every matching item is checked, including items whose id belongs to a parent graph of
        // the destination.
        for (i in 0 until menu.size()) {
            val item: MenuItem = menu.getItem(i)
            if (MenuItemMatcher.hasMenuItemWithId(destination, item.itemId)) {
                item.isChecked = true
            }
        }
    }
}
