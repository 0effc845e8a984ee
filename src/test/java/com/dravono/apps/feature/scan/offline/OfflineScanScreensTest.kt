package com.dravono.apps.feature.scan.offline

import account.composeFramesFromThisTest
import account.composeTexts
import account.waitFor
import android.os.Looper
import app.customfield.FormOption
import app.generated.SessionSetup
import app.generated.graphBindings
import app.qualification.BaseQualifyingQuestionData
import app.qualification.ExhibitorMemberSimpleData
import app.qualification.OfflineQualificationEntity
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import com.dravono.apps.feature.scan.offline.qualification.OfflineQualificationFormActivity
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
 * Job 43 from its screens, as the app opens them for a badge scanned offline: the scan's details
 * page (activity, carousel and page injected by the app's graph) shows its code, and the offline
 * qualification form (its compose-destinations graph) shows the questions of the exhibitor's form.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineScanScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val bindings = app.graphBindings()

    private fun scanKeptOffline(): Long {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        composeFramesFromThisTest()
        return runBlocking { bindings.utilityRepository.saveQrCode("BADGE-ALICE-FOOD", "e-food-live") }.id
    }

    @Test
    fun theDetailsOfAScanShowItsCode() {
        val controller = Robolectric.buildActivity(OfflineScansActivity::class.java,
            OfflineScansActivity.createIntentForScan(app, scanKeptOffline())).setup()
        val activity = controller.get()

        waitFor(60_000) { idle(); composeTexts(activity.window.decorView).any { "BADGE-ALICE-FOOD" in it } }
        controller.pause().stop().destroy()
    }

    @Test
    fun theQualificationFormOfAScanShowsItsQuestions() {
        val scan = scanKeptOffline()
        val form = QualificationForm("f-contoso-leads", listOf(
            RadioQualifyingQuestion(BaseQualifyingQuestionData("q-interest", "Interest", null), null, listOf(FormOption("Hot", "hot"), FormOption("Cold", "cold"))),
            SingleSelectQualifyingQuestion(BaseQualifyingQuestionData("q-notes", "Notes", "What did they ask?"), null),
        ))
        runBlocking {
            bindings.offlineLeadFormsDao.insertQualificationForms(OfflineQualificationEntity("e-food-live",
                QualificationFormList(listOf(ExhibitorMemberWithForm(ExhibitorMemberSimpleData("x-contoso", "Contoso Foods", null, null), form))), ZonedDateTime.now()))
        }
        val controller = Robolectric.buildActivity(OfflineQualificationFormActivity::class.java,
            OfflineQualificationFormActivity.createIntent(app, scan, null)).setup()
        val activity = controller.get()

        waitFor(60_000) { idle(); composeTexts(activity.window.decorView).let { t -> "Interest" in t && "Hot" in t && "Notes" in t } }
        controller.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
