/*
 * A Robolectric entry point, run on request, that shows what the app draws for the screen chosen
 * by system properties.
 */
package com.valradex.mobile

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (not a test: the plain test run leaves it out): starts MainActivity with the
 * -Dfragment and -DSETTINGS_START_ROUTE extras and prints what the screen shows, clickable texts in [].
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        // Only properties that are set become extras, because mapNotNull drops the missing ones;
        // with neither set, MainActivity shows SettingsFragment.
        val extras = listOf("fragment", "SETTINGS_START_ROUTE").mapNotNull { key -> System.getProperty(key)?.let { key to it } }
        for (node in nodes(launch(*extras.toTypedArray()).get())) {
            // Nodes without text, such as bare layout, print nothing.
            val text = node.text ?: continue
            println(if (SemanticsActions.OnClick in node.config) "[$text]" else text)
        }
    }
}
