/*
 * Adds one day's ProgramListFragment, built by newInstance with a view id, an event context and
 * that day, to a Robolectric host activity served by a server started once for the class. After
 * the adapter fills, the test measures and lays out the list in a fixed phone-sized frame so that
 * real row views exist. It then checks the row's height and that its icon is visible, sized and
 * has an image.
 */
package com.dravono.apps.feature.sessions.list

import account.waitFor
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.listing.Program
import app.listing.ProgramListAdapter
import com.dravono.apps.core.data.model.ContentContext
import com.google.firebase.FirebaseApp
import event.DateAggregation
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer
import java.time.ZonedDateTime

/**
 * A day's page of the session list as a screen: the fragment injected through the app's graph
 * lists the sessions of the view's second day (the closing panel), its row at its content's height.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramListScreenTest {

    @Test
    fun aDaysPageListsThatDaysSessions() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val day = ZonedDateTime.parse("2024-01-02T00:00:00Z")
            // The day is passed twice, as a time and as a DateAggregation labeled with its date;
            // only that day's sessions are expected on the page.
            val fragment = ProgramListFragment.newInstance("v-live-sessions", ContentContext.Event("e-food-live"), day, DateAggregation(day, "2024-01-02"))
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.list)
            fun programs() = (list.adapter as ProgramListAdapter).items.filterIsInstance<Program>()
            waitFor { programs().isNotEmpty() }
            assertEquals(listOf("Closing panel"), programs().map { it.title })
            // the session's row takes its content's height, not the list's
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition((list.adapter as ProgramListAdapter).items.indexOfFirst { it is Program })!!.itemView
            // A row matching the list's height would be 1920 px; the bound of 960, half the list,
            // rejects that while still allowing any content-sized row of at least 1 px.
            assertTrue("row ${row.height} px", row.height in 1 until 960)
            // its seat limit's icon shows with a size and an image
            val limit = row.findViewById<ImageView>(com.dravono.apps.R.id.logoImage)
            // The width is only non-zero after the layout above; on failure, the message prints
            // the visibility, size and drawable.
            assertTrue("${limit.visibility} ${limit.width}x${limit.height} ${limit.drawable}", limit.visibility == View.VISIBLE && limit.width > 0 && limit.drawable != null)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Published before any activity is built so the code under test reaches this server,
            // and cleared in stopServer so later classes do not inherit it.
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
