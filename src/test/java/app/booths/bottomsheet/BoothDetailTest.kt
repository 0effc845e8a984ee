package app.booths.bottomsheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.exhibitor.model.ExhibitorBaseInfo
import app.exhibitor.model.LocationDetails
import app.exhibitor.model.LocationExhibitor
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The floor plan's booth sheet: a booth shows its name, category and exhibitors over the directions
 * button; tapping an exhibitor reports its name and id, the button asks for directions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BoothDetailTest {
    @Test
    fun aBoothListsItsExhibitorsAndOffersDirections() {
        val picked = mutableListOf<Pair<String, String?>>()
        var directions = 0
        val booth = LocationDetails(
            "Booth B12", "b12", "Hall B",
            persistentListOf(LocationExhibitor(ExhibitorBaseInfo("ex-1", "event-1"), "Acme Foods", null, null)),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BoothDetail(booth, mainContentVisibleHeightInPxProvider = { null }, onExhibitorItemClicked = { n, id -> picked += n to id }, onDirectionClicked = { directions++ })
        }
        idle()
        val root = activity.window.decorView
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Booth B12", "Hall B", "Acme Foods", "directionsLabel")))

        click(root, "Acme Foods")
        click(root, "directionsLabel")
        assertEquals(listOf("Acme Foods" to "ex-1"), picked)
        assertEquals(1, directions)
    }

    private fun click(root: View, text: String) =
        nodes(root).first { SemanticsActions.OnClick in it.config && nodes(it).any { n -> n.text() == text } }
            .config[SemanticsActions.OnClick].action!!()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun roots(view: View): List<SemanticsNode> = when {
        view is AbstractComposeView && view.childCount > 0 && view.getChildAt(0) is RootForTest ->
            listOf((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap(::nodes)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    private fun texts(view: View): List<String> = nodes(view).map { it.text() }.filter { it.isNotEmpty() }
}
