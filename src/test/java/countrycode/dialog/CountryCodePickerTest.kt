/*
 * Shows CountryCodePickerDialog in a Robolectric activity and drives its Compose semantics tree
 * directly. It checks that dialling codes are listed, then types "fr" through the search field's
 * SetText action and checks that the list narrows to France. Finally it clicks France's row and
 * checks that the selection callback got the FR country. The dialog's views are reached through
 * ShadowDialog's latest dialog, and idle runs the main looper between steps so recomposition
 * happens.
 */
package countrycode.dialog

import account.allNodes
import account.composeNodes
import account.composeTexts
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
 * Picking a phone number's country code. The picker dialog lists the countries with flag and
 * dialling code; a search for "fr" leaves France (+33), and tapping it reports France.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CountryCodePickerTest {
    @Test
    fun aSearchNarrowsTheListAndATapPicksTheCountry() {
        val picked = mutableListOf<Country>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { CountryCodePickerDialog(onDismissDialog = {}, onCountrySelected = { picked += it }) }
        idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The assertion message is the full text list, so a failure shows what was on screen.
        assertTrue(composeTexts(dialog).toString(), composeTexts(dialog).containsAll(listOf("+376", "+93")))

        // The first node with a SetText action is taken as the search field, and calling that
        // action sets its text as typing would.
        composeNodes(dialog).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("fr"))
        idle()
        val texts = composeTexts(dialog)
        assertTrue(texts.toString(), texts.any { "(FR)" in it } && "+33" in texts && "+93" !in texts)

        // A row must be clickable, must not be the text field and must hold some node whose text
        // contains (FR). Excluding SetText nodes keeps the search field from matching.
        val france = composeNodes(dialog).first { row ->
            SemanticsActions.OnClick in row.config && SemanticsActions.SetText !in row.config && allNodes(row).any { it.text().contains("(FR)") }
        }
        france.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("FR"), picked.map { it.isoCode })
        // The activity is torn down only when every assertion above has passed.
        controller.pause().stop().destroy()
    }

    /**
     * Twenty steps of 20 ms of looper time, 400 ms in total, let delayed tasks such as animations
     * and recompositions run.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Joins all text parts of a node, or gives an empty string when it has no text.
     */
    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()
}
