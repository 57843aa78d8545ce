/*
 * Tests the settings screen's lock check on opening: it passes at once without a device lock, and
 * with one it passes only after a confirmed credential. The last test shows that a row click
 * checks the store with no confirm at all.
 */
package com.valradex.mobile.settings.ui.more

import android.app.Activity
import android.app.KeyguardManager
import com.valradex.mobile.click
import com.valradex.mobile.launch
import com.valradex.mobile.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * The keyguard shadow sets isDeviceSecure, which runCheck reads first.
     */
    private fun lock(secure: Boolean) =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(secure)

    @Test
    fun withoutALockTheCheckPassesAtOnce() {
        // No lock is set, so the check succeeds during launch and the first texts already show
        // Checked.
        assertTrue(texts(launch().get()).contains("Device lock check Checked"))
    }

    @Test
    fun withALockOnlyTheConfirmedCredentialChecks() {
        lock(true)
        val activity = launch().get()
        val confirm = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, confirm.intent.action)
        // A canceled confirmation must leave the row not checked.
        shadowOf(activity).receiveResult(confirm.intent, Activity.RESULT_CANCELED, null)
        assertTrue(texts(activity).contains("Device lock check Not checked"))

        val fragment = activity.supportFragmentManager.fragments.single()
        // Detaching and reattaching must start another confirm screen; answering that one with
        // RESULT_OK checks the row.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val again = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, null)
        assertTrue(texts(activity).contains("Device lock check Checked"))
    }

    @Test
    fun theSettingsControlChecksTheStore() {
        lock(true)
        val activity = launch().get()
        // Even while a confirm screen is pending, the row click marks the store checked.
        click(activity, "Device lock check Not checked")
        assertTrue(texts(activity).contains("Device lock check Checked"))
    }
}
