/*
 * Drives the QR reader through its permission paths with Robolectric: already granted, never
 * asked, and asked after a rationale. Each path is judged by the texts shown, and the never-asked
 * path also follows the round trip to the app's settings page.
 */
package com.valradex.mobile.qrcode.ui.reader

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import com.valradex.mobile.click
import com.valradex.mobile.launch
import com.valradex.mobile.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrReaderFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val needed = listOf("The camera permission is needed to read QR codes", "Open settings")

    private fun reader() = launch("fragment" to QrReaderFragment::class.java.name).get()

    /** Checks that the reader asked for the camera, and answers no. */
    private fun denyTheRequest(activity: Activity) {
        // lastRequestedPermission is the request the activity recorded; the assertion proves that
        // CAMERA alone was asked for.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(CAMERA), request.requestedPermissions.toList())
        // The denial is fed back under the request's own code, so the reader's result handling
        // matches it.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun grantedShowsTheCamera() {
        // Granting the permission before launch means the camera shows at once, with nothing else
        // on screen.
        shadowOf(app).grantPermissions(CAMERA)
        assertEquals(listOf("Camera"), texts(reader()))
    }

    @Test
    fun neverAskedRequestsThePermissionAndADenialOffersTheAppSettingsWhoseReturnGrants() {
        val activity = reader()
        denyTheRequest(activity)
        assertEquals(needed, texts(activity))
        click(activity, "Open settings")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
        // The data string shows the package URI that QrReaderScreen builds from the app's package
        // name.
        assertEquals("package:com.valradex.mobile", started.intent.dataString)
        // Even a canceled return from the settings page must lead to the camera view.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("Camera"), texts(activity))
    }

    @Test
    fun rationaleRequestsThePermissionAndADenialShowsTheMessage() {
        // With a rationale due, the reader must still request the permission, and a denial ends on
        // the same message.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        val activity = reader()
        denyTheRequest(activity)
        assertEquals(needed, texts(activity))
    }
}
