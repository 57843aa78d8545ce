/*
 * Hosts a Compose settings screen in a fragment: the two injected objects and a start route read
 * from the fragment's arguments are passed to SettingsHostScreen, and its pop callback finishes
 * the whole activity rather than popping a back stack.
 */
package com.valradex.mobile.navigation.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.ViewModelFactory

@AndroidEntryPoint
class SettingsHostFragment : Hilt_SettingsHostFragment() {
    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var settingsFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Falls back to "security" when there are no arguments or the key is absent, so the screen
        // always gets a non-null route.
        val startRoute = arguments?.getString("SETTINGS_START_ROUTE") ?: "security"

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it is
            // tied to the fragment's view and not to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingsHostScreen(
                    navigator = navigator,
                    factory = settingsFactory,
                    startRoute = startRoute,
                    pop = { requireActivity().finish() }
                )
            }
        }
    }
}
