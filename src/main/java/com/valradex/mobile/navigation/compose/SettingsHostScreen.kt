/*
 * Builds a navigation host with one route, the settings screen, and wires its callbacks. Close
 * always leaves the host, dismiss first tries to go back within the host, and selecting hands a
 * tag to the view model. The host's NavController is stored in the shared AppNavigator, so that
 * back() acts on this host.
 */
package com.valradex.mobile.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valradex.mobile.settings.ui.more.SettingsUi
import unnamed.AppNavigator
import unnamed.SettingsCallback
import unnamed.SettingsSelected
import unnamed.SettingsViewModel
import unnamed.ViewModelFactory

/** The settings host's screens, from [startRoute]; leaving the host calls [pop]. */
@Composable
fun SettingsHostScreen(navigator: AppNavigator, factory: ViewModelFactory, startRoute: String, pop: () -> Unit) {
    val navController = rememberNavController()
    // rememberNavController keeps the same controller across recompositions, so repeating this
    // assignment binds nothing new.
    navigator.navController = navController
    NavHost(navController, startDestination = startRoute) {
        composable("security") {
            val viewModel: SettingsViewModel = viewModel(factory = factory)
            SettingsUi(
                callback = object : SettingsCallback {
                    override fun onClose() = pop()

                    override fun onDismiss() {
                        // At the start route back() returns false, so dismiss falls through to pop
                        // and leaves the host.
                        if (!navigator.back()) pop()
                    }

                    override fun onSettingsSelected() = viewModel.handleIntent(SettingsSelected)
                },
                viewModel = viewModel
            )
        }
    }
}
