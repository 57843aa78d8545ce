/*
 * Holds one AppComponent for the app's whole life, and c hands it out.
 */
package com.valradex.mobile

import android.app.Application
import unnamed.AppComponent
import unnamed.xl3

class App : Application(), xl3 {
    private val component = AppComponent()

    override fun c(): Any = component
}
