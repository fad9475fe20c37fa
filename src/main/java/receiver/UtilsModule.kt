package receiver

import androidx.navigation.NavOptions
import androidx.navigation.ui.R

/**
 * The navigation options shared by every in-app destination: the default slide animations.
 */
object UtilsModule {
    @JvmStatic
    fun provideNavOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.nav_default_enter_anim)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        .build()
}
