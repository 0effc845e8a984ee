package com.dravono.apps.feature.briledor.meet.meeting

import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/** My meetings' tab, injected through the app's graph: Alice's booked meeting with Bob at the event is listed. */
@RunWith(RobolectricTestRunner::class)
class MyMeetingsScreenTest {

    @Test
    fun myMeetingsListsTheBookedMeeting() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = MyMeetingsFragment.newInstance("e-food-live")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        fun meetings() = (list.adapter as MyMeetingsAdapter).items.filterIsInstance<MeetingWrapper>()
        account.waitFor { meetings().isNotEmpty() }
        assertEquals(listOf("mt-bob-alice"), meetings().map { it.id })
        controller.pause().stop().destroy()
    }

    /** Switching a free slot of my meetings' tab off and on again: the stand-in keeps each switch and the slot shows it. */
    @Test
    fun aSlotSwitchedOffAndOnAgainIsStored() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = MyMeetingsFragment.newInstance("e-food-live")
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        fun slot() = (list.adapter as MyMeetingsAdapter).items.filterIsInstance<MeetingSlot2>().firstOrNull { it.id == "ms-live-1100" }
        fun disabled() = server.store.find("eventPersons", "ep-alice-food")!!["disabledMeetingSlotIds"]
        account.waitFor { slot()?.isAvailable == true }
        fragment.onSlotClicked(slot()!!)
        account.waitFor { slot()?.isAvailable == false }
        assertEquals(listOf("ms-live-1100"), disabled())
        fragment.onSlotClicked(slot()!!)
        account.waitFor { slot()?.isAvailable == true }
        assertEquals(emptyList<String>(), disabled())
        controller.pause().stop().destroy()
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
