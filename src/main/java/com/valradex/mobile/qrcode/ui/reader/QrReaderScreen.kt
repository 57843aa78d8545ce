/*
 * Renders the QR reader's permission state from a StateFlow. Once the permission is granted it
 * shows a camera area; otherwise it shows a message and a button that passes an app-details
 * settings intent to the caller. The caller decides how that intent is started and what state the
 * flow holds next, so this screen only draws.
 */
package com.valradex.mobile.qrcode.ui.reader

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valradex.mobile.R
import kotlinx.coroutines.flow.StateFlow
import unnamed.Marker
import unnamed.PermissionState

/**
 * The camera's place when the permission is granted (a plain stand-in: the camera is a device),
 * else a message and a button that opens the app's details in the system settings.
 */
@Composable
fun QrReaderScreen(state: StateFlow<PermissionState>, onIntent: (Marker) -> Unit, openSettings: (Intent) -> Unit) {
    // collectAsState recomposes whenever the flow emits, so a new permission state switches the
    // view with no other wiring.
    val permissionState by state.collectAsState()
    // LocalContext can only be read during composition, so it is captured here for the click
    // lambda to use later.
    val context = LocalContext.current
    Surface {
        // Only Granted shows the camera; Denied and NeedRequest both show the message.
        if (permissionState == PermissionState.Granted) {
            Box(Modifier.fillMaxSize().background(Color.DarkGray), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.qr_camera), color = Color.White)
            }
        } else {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.qr_permission_needed))
                // The package URI carries this app's package name, so the settings page opens on
                // this app's details; the tests expect a data string of the form package:<name>.
                Button(onClick = {
                    openSettings(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
                }) { Text(stringResource(R.string.qr_open_settings)) }
            }
        }
    }
}
