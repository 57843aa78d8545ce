/*
 * Runs the camera-permission flow for a Compose QR reader screen. When the view is created it
 * checks the CAMERA permission: if it is held, the view model is told at once; otherwise a request
 * is launched and its result is forwarded as CameraPermissionGranted or CameraPermissionRequired.
 * The screen can also start an activity through a second launcher, and any return from it is
 * forwarded as CameraPermissionGranted.
 */
package com.valradex.mobile.qrcode.ui.reader

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CameraPermissionGranted
import unnamed.CameraPermissionRequired
import unnamed.PermissionState
import unnamed.QrReaderViewModel

@AndroidEntryPoint
class QrReaderFragment : Fragment() {

    private val viewModel by viewModels<QrReaderViewModel>()

    /**
     * Registered in a property initializer, because the Activity Result API needs registration
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            viewModel.handleIntent(CameraPermissionGranted)
        } else {
            viewModel.handleIntent(CameraPermissionRequired)
        }
    }

    /**
     * The result code and data are not read; returning from the launched activity always sends the
     * granted intent.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.handleIntent(CameraPermissionGranted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // openSettings is the launcher's launch method, so the screen supplies the Intent
                // to start.
                QrReaderScreen(
                    openSettings = settingsLauncher::launch,
                    state = viewModel.state,
                    onIntent = viewModel::handleIntent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rationale is expected only after the user has already declined the request
        val permissionState = if (
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionState.Granted
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial, so both of those cases end up in NeedRequest.
            PermissionState.Denied
        } else {
            PermissionState.NeedRequest
        }

        // Denied and NeedRequest both start the same request, so the outcome reaches the view
        // model only through permissionLauncher's callback.
        when (permissionState) {
            // The permission is already held, so no dialog is shown and the grant is reported
            // directly.
            PermissionState.Granted -> viewModel.handleIntent(CameraPermissionGranted)
            PermissionState.Denied -> permissionLauncher.launch(Manifest.permission.CAMERA)
            // The first request; after "Don't ask again" the system denies it at once.
            PermissionState.NeedRequest -> permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
