/*
 * Helpers that drive the app without a UI test rule. launch builds and starts MainActivity, nodes
 * walks the window's views for Compose roots and reads their semantics, and click fires a node's
 * click action. The main looper is settled after each step so that state changes are drawn before
 * anything is read.
 */
package com.valradex.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity as the launcher would, with the given extras. */
fun launch(vararg extras: Pair<String, String>) = Robolectric.buildActivity(
    MainActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }
).setup()

/**
 * Ten idles of 16 ms advance the paused looper by about 160 ms, several frames, so recompositions
 * and posted work can run.
 */
fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

/** The merged semantics nodes of the Compose views that the activity shows, once it has settled. */
fun nodes(activity: Activity): List<SemanticsNode> {
    settle()
    // Searches depth-first: a Compose root view is taken as a whole, other view groups are
    // searched child by child, and leaf views yield nothing.
    fun roots(view: View): List<RootForTest> =
        if (view is RootForTest) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()
    // measureAndLayoutForTest brings the semantics tree up to date before it is read.
    return roots(activity.window.decorView).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}

val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")

fun texts(activity: Activity) = nodes(activity).mapNotNull { it.text }

fun click(activity: Activity, text: String) {
    // first throws when no node has exactly this text, and config[OnClick] throws when that node
    // has no click action; a null action is skipped.
    nodes(activity).first { it.text == text }.config[SemanticsActions.OnClick].action?.invoke()
    settle()
}
