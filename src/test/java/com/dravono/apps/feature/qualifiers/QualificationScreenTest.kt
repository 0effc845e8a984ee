package com.dravono.apps.feature.qualifiers

import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.generated.SessionSetup
import com.dravono.apps.core.ui.adapter.person.PersonListMode
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration

/**
 * From its screen, as the scan screen opens it for a scanned lead
 * (`QualificationFormActivity.createIntent` with the scan's `Connection` mode and the person):
 * Bob's form for Alice shows his exhibitor's questions; an answer saved goes to the stand-in as
 * the form's reply, and the form closes.
 */
@RunWith(RobolectricTestRunner::class)
class QualificationScreenTest {

    @Test
    fun aScannedLeadsFormShowsTheQuestionsAndSavesTheReply() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        // Frames only as the test moves the clock: the loader's endless animation would otherwise
        // keep the looper busy for ever.
        ShadowChoreographer.setPaused(true)
        composeFramesFromThisTest()
        val intent = QualificationFormActivity.createIntent(app, PersonListMode.Connection(null), "u-alice")
        val controller = Robolectric.buildActivity(QualificationFormActivity::class.java, intent).setup()
        try {
            val root = controller.get().window.decorView
            waitFor(60_000) { idle(); composeTexts(root).containsAll(listOf("Interest", "Hot", "Notes")) }

            click(root, "Hot")
            click(root, "save")

            waitFor(60_000) { idle(); controller.get().isFinishing }
            val replies = server.store.list("formReplies").filter { it["connectionId"] == "u-alice" }
            assertEquals(listOf("hot"), replies.filter { it["fieldId"] == "q-interest" }.map { it["reply"] })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun click(root: View, text: String) {
        val node = composeNodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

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
