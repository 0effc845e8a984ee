/*
 * Composes BoothDetail in a Robolectric ComponentActivity and drives it through its semantics tree
 * instead of a Compose test rule. Texts are read with composeTexts, a click finds the first
 * clickable node whose subtree shows a given text and invokes its OnClick action, and idle
 * advances the main looper between steps. One test checks the content and the callbacks, the other
 * derives the direction icon's width from where the label sits in the button.
 */
package app.booths.bottomsheet

import account.allNodes
import account.composeNodes
import account.composeTexts
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.exhibitor.model.ExhibitorBaseInfo
import app.exhibitor.model.LocationDetails
import app.exhibitor.model.LocationExhibitor
import com.dravono.apps.core.ui.Dimens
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
        // picked records each exhibitor click as name and id, directions counts direction clicks.
        val picked = mutableListOf<Pair<String, String?>>()
        var directions = 0
        val booth = LocationDetails(
            "Booth B12", "b12", "Hall B",
            persistentListOf(LocationExhibitor(ExhibitorBaseInfo("ex-1", "event-1"), "Acme Foods", null, null)),
        )
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            BoothDetail(booth, mainContentVisibleHeightInPxProvider = { null }, onExhibitorItemClicked = { n, id -> picked += n to id }, onDirectionClicked = { directions++ })
        }
        // The composition has to run before the semantics tree holds any nodes to read.
        idle()
        val root = activity.window.decorView
        assertTrue(composeTexts(root).toString(), composeTexts(root).containsAll(listOf("Booth B12", "Hall B", "Acme Foods", "directionsLabel")))

        click(root, "Acme Foods")
        click(root, "directionsLabel")
        // Only the exhibitor click adds to picked, with the id taken from ExhibitorBaseInfo, and
        // the button click counts exactly once.
        assertEquals(listOf("Acme Foods" to "ex-1"), picked)
        assertEquals(1, directions)
        controller.pause().stop().destroy()
    }

    @Test
    fun theDirectionsButtonsIconHasTheIconSizeNotTheButtonsHeight() {
        // With no exhibitors the directions button is the only clickable node showing that label.
        val booth = LocationDetails("Booth B12", "b12", "Hall B", persistentListOf())
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { BoothDetail(booth, mainContentVisibleHeightInPxProvider = { null }, onExhibitorItemClicked = { _, _ -> }, onDirectionClicked = {}) }
        idle()
        // layout = true measures and lays out the roots first, since no frame is drawn and
        // boundsInRoot needs real positions.
        val button = composeNodes(activity.window.decorView, layout = true)
            .first { SemanticsActions.OnClick in it.config && allNodes(it).any { n -> n.text() == "directionsLabel" } }
        val label = allNodes(button).first { it.text() == "directionsLabel" }
        // Icon, 8dp gap and label sit centred in the button, so the label's centre is pushed right by half of icon + gap.
        val icon = 2 * (label.boundsInRoot.center.x - button.boundsInRoot.center.x) - 8 * activity.resources.displayMetrics.density
        // Worked number: at density 2 with the label centre 20px right of the button centre, icon
        // = 2 × 20 − 16 = 24px, which has to match mediumButtonIconSize within one pixel.
        assertEquals(activity.resources.getDimension(Dimens.mediumButtonIconSize), icon, 1f)
        controller.pause().stop().destroy()
    }

    /**
     * Nodes come parent first, so an enclosing clickable node that shows the same text wins over
     * an inner one; no match throws NoSuchElementException.
     */
    private fun click(root: View, text: String) =
        composeNodes(root).first { SemanticsActions.OnClick in it.config && allNodes(it).any { n -> n.text() == text } }
            .config[SemanticsActions.OnClick].action!!()

    /**
     * Twenty rounds of 20ms move the main looper's clock 400ms in all, running whatever was posted
     * within that time.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Joins the pieces of a node's Text property; a node without text gives an empty string, which
     * matches no label.
     */
    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()
}
