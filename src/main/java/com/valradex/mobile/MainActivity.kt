/*
 * Picks one fragment by its class name from the launch intent and adds it over the whole content
 * view, only on a fresh start.
 */
package com.valradex.mobile

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.valradex.mobile.settings.ui.more.SettingsFragment

/**
 * Shows the fragment whose class name the launching intent carries in the extra "fragment",
 * SettingsFragment without one, with the intent's extras as its arguments.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra("fragment") ?: SettingsFragment::class.java.name
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }
}
