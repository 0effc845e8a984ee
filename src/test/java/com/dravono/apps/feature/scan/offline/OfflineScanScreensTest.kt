/*
 * Robolectric tests that store a badge scan in the offline repository, open the offline scan
 * screens for it, and poll the Compose semantics tree until the expected text appears.
 * scanKeptOffline prepares Firebase, the signed-in session and Compose frame driving, then saves
 * the scan and returns the id that every intent is built from. Each wait loop advances the paused
 * main looper through idle() before checking the texts. Every test finishes by driving its
 * controllers through pause, stop and destroy. The companion starts one StubServer for the whole
 * class and publishes its base URL in the "dravono.server" system property until the class ends.
 */
package com.dravono.apps.feature.scan.offline

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.event.EventIdentifier
import app.customfield.FormOption
import app.generated.SessionSetup
import app.generated.graphBindings
import app.qualification.BaseQualifyingQuestionData
import app.qualification.ExhibitorMemberSimpleData
import app.qualification.OfflineQualificationEntity
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import com.dravono.apps.feature.scan.offline.qualification.OfflineQualificationFormActivity
import com.dravono.apps.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import qualification.ExhibitorMemberWithForm
import qualification.QualificationForm
import qualification.QualificationFormList
import qualification.RadioQualifyingQuestion
import qualification.SingleSelectQualifyingQuestion
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration
import java.time.ZonedDateTime

/**
 * From its screens, as the app opens them for a badge scanned offline: the scan's details
 * page (activity, carousel and page injected by the app's graph) shows its code, and the offline
 * qualification form (its compose-destinations graph) shows the questions of the exhibitor's form.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineScanScreensTest {

    /**
     * The Robolectric application for this test; bindings are resolved from it once and shared by
     * the helper and every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val bindings = app.graphBindings()

    /**
     * Must run before any activity is built, because the session, Compose frames and the saved
     * scan all have to exist first.
     */
    private fun scanKeptOffline(): Long {
        // Initializes Firebase only when no FirebaseApp is registered yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        composeFramesFromThisTest()
        // saveQrCode is suspending, so runBlocking waits for the row to be written. The event id
        // matches the one that later tests store forms and load events under.
        return runBlocking { bindings.utilityRepository.saveQrCode("BADGE-ALICE-FOOD", "e-food-live") }.id
    }

    /**
     * The qualifier fixes a 360dp by 640dp screen, so the button sizes are checked at phone width.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theDetailsOfAScanShowItsCode() {
        val controller = Robolectric.buildActivity(OfflineScansActivity::class.java,
            OfflineScansActivity.createIntentForScan(app, scanKeptOffline())).setup()
        val activity = controller.get()

        // Allows up to 60 s. Each pass idles the looper for 20 ms and then searches all Compose
        // texts under the window for one containing the badge code.
        waitFor(60_000) { idle(); composeTexts(activity.window.decorView).any { "BADGE-ALICE-FOOD" in it } }
        // the carousel's scroll-up button (shown once the page is scrolled) has a size and an icon on a 360dp phone
        val up = activity.findViewById<FloatingActionButton>(R.id.scroll_up_button)
        // UNSPECIFIED lets the button take its own preferred size even if layout has not placed it
        // yet.
        up.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Passes only when the button has a non-zero width, a non-zero height and a drawable.
        assertTrue(up.measuredWidth > 0 && up.measuredHeight > 0 && up.drawable != null)
        controller.pause().stop().destroy()
    }

    @Test
    fun theQualificationFormOfAScanShowsItsQuestions() {
        val scan = scanKeptOffline()
        // The form has two questions: a radio question with the options Hot and Cold, and a
        // single-select question with a description. The wait below looks for both titles and one
        // option label.
        val form = QualificationForm("f-contoso-leads", listOf(
            RadioQualifyingQuestion(BaseQualifyingQuestionData("q-interest", "Interest", null), null, listOf(FormOption("Hot", "hot"), FormOption("Cold", "cold"))),
            SingleSelectQualifyingQuestion(BaseQualifyingQuestionData("q-notes", "Notes", "What did they ask?"), null),
        ))
        runBlocking {
            // Stored under the same event id as the scan, stamped with the current time, with one
            // exhibitor member whose form is the one above.
            bindings.offlineLeadFormsDao.insertQualificationForms(OfflineQualificationEntity("e-food-live",
                QualificationFormList(listOf(ExhibitorMemberWithForm(ExhibitorMemberSimpleData("x-contoso", "Contoso Foods", null, null), form))), ZonedDateTime.now()))
        }
        val controller = Robolectric.buildActivity(OfflineQualificationFormActivity::class.java,
            OfflineQualificationFormActivity.createIntent(app, scan, null)).setup()
        val activity = controller.get()

        // The condition holds only once both question titles and the "Hot" option are all present
        // together.
        waitFor(60_000) { idle(); composeTexts(activity.window.decorView).let { t -> "Interest" in t && "Hot" in t && "Notes" in t } }
        controller.pause().stop().destroy()
    }

    @Test
    fun qualifyOnAPendingScanOpensTheFormOfTheEventsExhibitor() {
        val scan = scanKeptOffline()
        // blockingLast blocks until the event Observable completes and returns its last item, so
        // the event is loaded before the details screen opens.
        bindings.eventsRepository.getEvent(EventIdentifier.Id("e-food-live")).blockingLast()
        val details = Robolectric.buildActivity(OfflineScansActivity::class.java, OfflineScansActivity.createIntentForScan(app, scan)).setup()
        val label = app.getString(R.string.qualifyButtonLabel)
        // The label is read from resources so the match follows the current locale's string.
        waitFor(60_000) { idle(); label in composeTexts(details.get().window.decorView) }
        // Selects the first clickable node whose subtree holds a text equal to the label, which is
        // the clickable container rather than the bare text. Its OnClick lambda is invoked
        // directly, and the !! fails the test if that node has no action.
        composeNodes(details.get().window.decorView).first { SemanticsActions.OnClick in it.config && allNodes(it).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true } }
            .config[SemanticsActions.OnClick].action!!()
        // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity call below
        // can still take it.
        waitFor { idle(); shadowOf(details.get()).peekNextStartedActivity() != null }

        val opened = shadowOf(details.get()).nextStartedActivity
        assertEquals(OfflineQualificationFormActivity::class.java.name, opened.component?.className)
        // The form activity is built from the exact intent the details screen fired, so its extras
        // are the ones the app passed.
        val form = Robolectric.buildActivity(OfflineQualificationFormActivity::class.java, opened).setup()
        waitFor(60_000) { idle(); composeTexts(form.get().window.decorView).let { t -> "Interest" in t && "Hot" in t && "Notes" in t } }
        // The form's controller is destroyed before the details controller that started it.
        form.pause().stop().destroy()
        details.pause().stop().destroy()
    }

    /**
     * Advances the paused main looper's clock by 20 ms and runs the tasks due within that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    companion object {
        // Set once in startServer and shared by every test of the class.
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Runs once before any test, so the property already holds the stub's URL when the
            // first bindings are built.
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Clearing the property first stops later test classes in the same JVM from reading
            // the URL of a stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
