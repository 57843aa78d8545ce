/*
 * Drives the settings host through MainActivity. It checks the start route and the check row,
 * checks that close and dismiss both finish the activity, and checks that the fragment refuses to
 * attach to a different activity.
 */
package com.valradex.mobile.navigation.compose

import com.valradex.mobile.click
import com.valradex.mobile.launch
import com.valradex.mobile.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsHostFragmentTest {
    private fun host() = launch("fragment" to SettingsHostFragment::class.java.name).get()

    @Test
    fun injectedHostShowsTheSettingsAndCloseFinishes() {
        val activity = host()
        val fragment = activity.supportFragmentManager.fragments.single() as SettingsHostFragment
        // The fragment's navigator must hold the host's controller, standing on the security route
        // at start.
        assertEquals("security", fragment.navigator.navController?.currentDestination?.route)
        assertTrue(texts(activity).containsAll(listOf("Settings", "Device lock check Not checked")))
        // Clicking the merged row sends SettingsSelected to the view model, so the row's text
        // turns to Checked.
        click(activity, "Device lock check Not checked")
        assertTrue(texts(activity).contains("Device lock check Checked"))
        click(activity, "Close")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dismissAtTheStartRouteLeavesTheHost() {
        val activity = host()
        // At the start route back() finds no previous entry, so dismiss falls through to pop, and
        // that finishes the activity.
        click(activity, "Dismiss")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun attachingToAnotherActivityFails() {
        val activity = host()
        val fragment = activity.supportFragmentManager.fragments.single()
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        val other = launch().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
        // The fragment was first attached to the other activity, so attaching it to a second one
        // must throw with this message.
        val error = assertThrows(IllegalStateException::class.java) { other.commitNow() }
        assertTrue(error.message!!.startsWith("onAttach called multiple times with different Context!"))
    }
}
