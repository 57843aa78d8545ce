/*
 * Reads the keyguard once, then either calls back directly or launches the credential screen and
 * calls back from its result.
 */
package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * The device-lock check: [onSuccess] runs at once on a device without a lock, else once the
 * confirm-credential screen returns RESULT_OK. It may run after the fragment is created, so its
 * launcher is registered with the activity's registry by key, and unregistered once answered.
 */
fun runCheck(fragment: Fragment, onSuccess: () -> Unit) {
    val activity = fragment.requireActivity()
    // The !! throws at once if the activity returns no keyguard service.
    val keyguard = activity.getSystemService(KeyguardManager::class.java)!!
    if (!keyguard.isDeviceSecure) return onSuccess()
    // lateinit lets the result callback refer to the launcher it is being passed to.
    lateinit var launcher: ActivityResultLauncher<Intent>
    launcher = activity.activityResultRegistry.register("runCheck", ActivityResultContracts.StartActivityForResult()) {
        // Unregistering before anything else releases the key for the next check; a cancel or any
        // other result code leaves onSuccess uncalled.
        launcher.unregister()
        if (it.resultCode == Activity.RESULT_OK) onSuccess()
    }
    // Passing null for both arguments leaves the credential screen's title and description to the
    // system.
    launcher.launch(keyguard.createConfirmDeviceCredentialIntent(null, null))
}
