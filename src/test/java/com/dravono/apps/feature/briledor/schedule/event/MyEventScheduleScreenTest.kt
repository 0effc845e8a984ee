/*
 * Opens MyEventScheduleActivity with the intent the app's navigator builds for an event's
 * MY_SCHEDULE tab, with a StubServer serving it for the whole class. It checks the two-page pager
 * and the Compose tab labels, then triggers export through a Compose node's click action. Next it
 * presses the export button in the resulting ExportFragment and expects one DownloadManager
 * request for the user's .ics file plus a toast. Choreographer frames are paused, so the test's
 * own idle calls and waits are what move the UI forward.
 */
package com.dravono.apps.feature.briledor.schedule.event

import account.composeNodes
import account.composeTexts
import android.app.DownloadManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import account.waitFor
import app.generated.SessionSetup
import app.generated.graphBindings
import app.intents.AgendaTab
import calendar.export.ExportFragment
import com.dravono.apps.R
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.schedule.MyScheduleFragment
import com.google.firebase.FirebaseApp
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration

/**
 * The schedule of an event: Alice opens it on her schedule's tab (her schedule and her
 * meetings as tabs, the schedule's list shown), then exports her agenda from the app bar: the
 * export sheet hands the stand-in's calendar file to the download manager.
 */
@RunWith(RobolectricTestRunner::class)
class MyEventScheduleScreenTest {

    @Test
    fun theScheduleOpensOnMyScheduleAndExportsTheAgenda() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Frames only as the test moves the clock: the loader's endless animation would otherwise
        // keep the looper busy for ever.
        ShadowChoreographer.setPaused(true)
        account.composeFramesFromThisTest()
        // Opened as the Me tab's "my schedule" opens it, through the app's navigator.
        val intent = app.graphBindings().intentNavigator.createContentIntent(app, ContentContext.Event("e-food-live"), AgendaTab.MY_SCHEDULE)
        // Built from the navigator's intent, so the activity reads the same extras a real launch
        // would carry.
        val controller = Robolectric.buildActivity(MyEventScheduleActivity::class.java, intent).setup()
        val activity = controller.get()
        val pager = activity.binding.content.viewPager

        // isShown is true only once the pager and all its ancestors are visible; both conditions
        // must hold in the same poll.
        waitFor { pager.isShown && activity.supportFragmentManager.fragments.any { it is MyScheduleFragment } }
        // Two pages, with page 0 current: the pager opened on the first page, the one the
        // MY_SCHEDULE intent asked for.
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        waitFor { composeTexts(activity.window.decorView).containsAll(listOf("mySchedule", "myMeetings")) }

        // Invokes the node's OnClick semantics action directly instead of dispatching a touch;
        // getOrNull yields null for nodes without a content description, which the == true check
        // skips, and first throws if no node matches.
        composeNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("exportContentDescription") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the main looper run the transaction that adds the export sheet before the fragment
        // manager is searched.
        idle()
        // single fails the test if the click added no export sheet or more than one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ExportFragment>().single()
        sheet.requireView().findViewById<View>(R.id.export_button).performClick()

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        waitFor { downloads.requestCount == 1 }
        // The request is looked up under id 0 or 1, whichever holds it; firstNotNullOf throws if
        // neither does.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>((0L..1L).firstNotNullOf { downloads.getRequest(it) })
        // The URI must end with the event id and the user id as the calendar file's path.
        assertTrue(request.uri.toString(), request.uri.toString().endsWith("/calendars/e-food-live/u-alice.ics"))
        assertEquals("calendar_export_started", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }

    /**
     * Advances the paused main looper's clock by 20 ms and runs every task due in that window,
     * frames included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Set once for the class before any test builds the activity, and removed in
            // stopServer.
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
