/*
 * Draws the settings screen from the view model's store state and routes each user action to the
 * SettingsCallback; it never changes state itself. The status text reads isChecked, so it changes
 * only when something behind the callback updates the store, as SettingsViewModel.handleIntent
 * does for SettingsSelected.
 */
package com.valradex.mobile.settings.ui.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valradex.mobile.R
import unnamed.SettingsCallback
import unnamed.SettingsViewModel

/** The settings entry with its checked state from the store, and a control for each callback member. */
@Composable
fun SettingsUi(callback: SettingsCallback, viewModel: SettingsViewModel) {
    // The store starts from SettingsState(), whose isChecked is false, so the first frame shows
    // the not-checked text.
    val state by viewModel.store.state.collectAsState()
    Surface {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.settings_title), style = MaterialTheme.typography.headlineSmall)
            // clickable comes before padding, so the whole padded row is the touch target. Its
            // merged semantics join both texts into one clickable node, which is why the tests
            // click "Device lock check Not checked".
            Row(Modifier.fillMaxWidth().clickable { callback.onSettingsSelected() }.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(R.string.settings_check))
                Text(stringResource(if (state.isChecked) R.string.settings_checked else R.string.settings_not_checked))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Method references bind the callback's members directly, so each button calls the
                // callback passed into this composition.
                Button(onClick = callback::onClose) { Text(stringResource(R.string.settings_close)) }
                OutlinedButton(onClick = callback::onDismiss) { Text(stringResource(R.string.settings_dismiss)) }
            }
        }
    }
}
