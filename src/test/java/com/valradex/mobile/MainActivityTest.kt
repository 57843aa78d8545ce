/*
 * Checks MainActivity's fragment choice: SettingsFragment when there is no extra, otherwise the
 * named class, with every extra copied into its arguments.
 */
package com.valradex.mobile

import com.valradex.mobile.qrcode.ui.reader.QrReaderFragment
import com.valradex.mobile.settings.ui.more.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsSettingsWithoutAnExtraElseTheNamedFragmentWithTheExtras() {
        // single() also fails if a second fragment has been added.
        assertTrue(launch().get().supportFragmentManager.fragments.single() is SettingsFragment)

        // The unrelated "key" extra must reach the fragment, showing that the whole extras bundle
        // becomes its arguments.
        val fragment = launch("fragment" to QrReaderFragment::class.java.name, "key" to "value").get().supportFragmentManager.fragments.single()
        assertTrue(fragment is QrReaderFragment)
        assertEquals("value", fragment.requireArguments().getString("key"))
    }
}
