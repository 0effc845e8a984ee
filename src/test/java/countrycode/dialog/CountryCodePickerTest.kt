package countrycode.dialog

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
import androidx.compose.ui.text.AnnotatedString
import countrycode.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job: picking a phone number's country code. The picker dialog lists the countries with flag and
 * dialling code; a search for "fr" leaves France (+33), and tapping it reports France.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CountryCodePickerTest {
    @Test
    fun aSearchNarrowsTheListAndATapPicksTheCountry() {
        val picked = mutableListOf<Country>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CountryCodePickerDialog(onDismissDialog = {}, onCountrySelected = { picked += it }) }
        idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("+376", "+93")))

        nodes(dialog).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("fr"))
        idle()
        val texts = texts(dialog)
        assertTrue(texts.toString(), texts.any { "(FR)" in it } && "+33" in texts && "+93" !in texts)

        val france = nodes(dialog).first { row ->
            SemanticsActions.OnClick in row.config && SemanticsActions.SetText !in row.config && nodes(row).any { it.text().contains("(FR)") }
        }
        france.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("FR"), picked.map { it.isoCode })
    }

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
