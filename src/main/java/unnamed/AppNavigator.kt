/*
 * Lets callers move the bound settings host back one screen; while no controller is bound, back()
 * does nothing and returns false.
 */
package unnamed

import androidx.navigation.NavController

/** Moves the settings host back; SettingsHostScreen binds the host's NavController. */
class AppNavigator {
    var navController: NavController? = null

    /** Pops the current screen; false at the start route, where there is nothing to go back to. */
    fun back(): Boolean = navController?.run { previousBackStackEntry != null && popBackStack() } ?: false
}
