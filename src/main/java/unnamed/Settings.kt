/*
 * Settings state flows one way: SettingsViewModel takes tags and updates its store's StateFlow,
 * and SettingsUi reads that flow. The factory builds that view model for any class it is asked
 * for.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Makes the settings host's SettingsViewModel. */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingsViewModel() as T
}

interface SettingsCallback {
    fun onClose()

    fun onDismiss()

    fun onSettingsSelected()
}

object SettingsSelected : Tag

data class SettingsState(val isChecked: Boolean = false)

class SettingsStore {
    val state = MutableStateFlow(SettingsState())
}

class SettingsViewModel : ViewModel() {
    val store = SettingsStore()

    fun handleIntent(intent: Tag) {
        // Selecting only ever sets isChecked to true, so repeated selections change nothing and
        // nothing here clears it.
        if (intent == SettingsSelected) store.state.update { it.copy(isChecked = true) }
    }
}
