/*
 * Keeps the QR reader's camera permission state, starting at NeedRequest, and maps each Marker it
 * is given to a new state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

enum class PermissionState { Granted, Denied, NeedRequest }

object CameraPermissionGranted : Marker

object CameraPermissionRequired : Marker

class QrReaderViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(PermissionState.NeedRequest)

    val state: StateFlow<PermissionState> = mutableState

    fun handleIntent(intent: Marker) {
        // Only CameraPermissionGranted yields Granted; any other marker resets to NeedRequest, and
        // nothing here ever sets Denied.
        mutableState.value = if (intent == CameraPermissionGranted) PermissionState.Granted else PermissionState.NeedRequest
    }
}
