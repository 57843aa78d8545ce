/*
 * Shows a Compose settings UI and acts as its SettingsCallback. Before the view is built, it calls
 * runCheck with onSettingsSelected as the lambda, but only while the store reports the state as
 * not checked. The UI's selection path also goes through onSettingsSelected, which sends
 * SettingsSelected to the view model. Close and dismiss events do nothing here.
 */
package com.valradex.mobile.settings.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SettingsCallback
import unnamed.SettingsSelected
import unnamed.SettingsViewModel
import unnamed.ViewModelFactory
import unnamed.runCheck

@AndroidEntryPoint
class SettingsFragment : Fragment(), SettingsCallback {

    private val viewModel by viewModels<SettingsViewModel>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads a one-time snapshot of the store's state, not a subscription, so a later change to
        // isChecked does not trigger this block again for the same view.
        if (!viewModel.store.state.value.isChecked) {
            runCheck(this) { onSettingsSelected() }
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingsUi(
                    callback = this@SettingsFragment,
                    viewModel = viewModel
                )
            }
        }
    }

    /**
     * Close and dismiss events from the UI have no effect in this fragment.
     */
    override fun onClose() {}

    override fun onDismiss() {}

    override fun onSettingsSelected() {
        viewModel.handleIntent(SettingsSelected)
    }
}
