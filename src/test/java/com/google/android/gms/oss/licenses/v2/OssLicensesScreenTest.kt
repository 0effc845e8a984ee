/*
 * Opens the licences activity under Robolectric and drives it through the Compose semantics tree
 * rather than views. Each test waits until a clickable node showing "Apollo Kotlin" appears,
 * invokes its click action, then waits for that library's licence URL text. On an 800dp-wide
 * window it also expects the "OkHttp" entry to stay clickable, showing that the list is still
 * beside the licence. Both tests destroy the activity in a finally block.
 */
package com.google.android.gms.oss.licenses.v2

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.composeRoots
import account.composeTexts
import account.waitFor
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The licences screen the Me tab opens: it lists the libraries of the app's licence files, and a
 * tapped library shows its licence text.
 */
@RunWith(RobolectricTestRunner::class)
class OssLicensesScreenTest {

    @Test
    fun theListShowsTheLibrariesAndATappedOneItsLicence() {
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(OssLicensesMenuActivity::class.java).setup()
        try {
            val root = controller.get().window.decorView
            // The block's last expression is the wait condition; composeRoots runs on each poll,
            // before the lookup.
            waitFor { composeRoots(root, layout = true); clickable(root, "Apollo Kotlin") != null }
            // Invokes the OnClick semantics action directly instead of sending a touch; each !!
            // fails the test if the node or action is missing.
            clickable(root, "Apollo Kotlin")!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "https://opensource.org/licenses/MIT" in composeTexts(root) }
        } finally {
            // Runs even when a wait fails, so the activity's lifecycle still ends.
            controller.pause().stop().destroy()
        }
    }

    /** On a window 600dp wide or more the list-detail scene shows the list beside the picked licence. */
    @Test
    @Config(qualifiers = "w800dp-h600dp")
    fun onAWideWindowTheLicenceShowsBesideTheList() {
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(OssLicensesMenuActivity::class.java).setup()
        try {
            val root = controller.get().window.decorView
            waitFor { composeRoots(root, layout = true); clickable(root, "Apollo Kotlin") != null }
            clickable(root, "Apollo Kotlin")!!.config[SemanticsActions.OnClick].action!!.invoke()
            // Also passes layout = true, as the wide layout is checked for the licence text.
            waitFor { "https://opensource.org/licenses/MIT" in composeTexts(root, layout = true) }
            // The list entry is still clickable after the licence shows, so both panes are on
            // screen together.
            waitFor { clickable(root, "OkHttp") != null }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Gives the Text property of each node allNodes yields, joining a node's text parts into one
     * string; nodes without text are dropped.
     */
    private fun texts(node: SemanticsNode): List<String> = allNodes(node).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    /**
     * Takes the first node that has a click action and whose texts include exactly the given
     * string, or null if none does.
     */
    private fun clickable(view: View, text: String): SemanticsNode? =
        composeNodes(view).firstOrNull { it.config.contains(SemanticsActions.OnClick) && text in texts(it) }
}
