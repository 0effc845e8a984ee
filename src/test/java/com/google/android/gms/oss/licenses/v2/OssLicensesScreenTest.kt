package com.google.android.gms.oss.licenses.v2

import account.composeFramesFromThisTest
import account.waitFor
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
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
            waitFor { roots(root).forEach { it.measureAndLayoutForTest() }; clickable(root, "Apollo Kotlin") != null }
            clickable(root, "Apollo Kotlin")!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "https://opensource.org/licenses/MIT" in texts(root) }
        } finally {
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
            waitFor { roots(root).forEach { it.measureAndLayoutForTest() }; clickable(root, "Apollo Kotlin") != null }
            clickable(root, "Apollo Kotlin")!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { roots(root).forEach { it.measureAndLayoutForTest() }; "https://opensource.org/licenses/MIT" in texts(root) }
            waitFor { clickable(root, "OkHttp") != null }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun all(view: View) = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(node: SemanticsNode): List<String> = nodes(node).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    private fun texts(view: View): List<String> = all(view).flatMap(::texts)

    private fun clickable(view: View, text: String): SemanticsNode? =
        all(view).firstOrNull { it.config.contains(SemanticsActions.OnClick) && text in texts(it) }
}
