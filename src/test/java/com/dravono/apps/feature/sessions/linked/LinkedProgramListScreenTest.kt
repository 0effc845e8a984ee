/*
 * Shows the linked-sessions fragment inside a Robolectric host activity against a server started
 * once for the class, waits for its adapter to hold Program rows, and checks the listed titles. It
 * then checks that a bound row's title stays legible: the row is created and bound by hand at the
 * first Program position, its card color is blended over white, and the contrast between text and
 * card is measured. The companion publishes the server's base URL as a system property for the
 * class and clears it afterwards.
 */
package com.dravono.apps.feature.sessions.linked

import account.waitFor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.listing.Program
import app.listing.ProgramListAdapter
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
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
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A session's linked-sessions tab as a screen: the fragment injected through the app's graph
 * lists the session the opening keynote links (Cheese tasting), its title readable on the row's card.
 */
@RunWith(RobolectricTestRunner::class)
class LinkedProgramListScreenTest {

    @Test
    fun theTabListsTheLinkedSessions() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = LinkedProgramListFragment().apply {
            arguments = bundleOf(
                "sessionId" to "p-opening", "label" to "Related sessions",
                "sessionContext" to SessionContext.Event("e-food-live", BookmarkState.DefaultSource),
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.list)
        fun programs() = (list.adapter as ProgramListAdapter).items.filterIsInstance<Program>()
        // The list fills asynchronously, so the test polls the adapter before asserting on titles.
        waitFor { programs().isNotEmpty() }
        assertEquals(listOf("Cheese tasting"), programs().map { it.title })
        // The row's title is drawn on its card over the white page.
        val adapter = list.adapter!!
        // Other item kinds may sit before the first Program, so its position is looked up rather
        // than assumed to be zero.
        val position = (adapter as ProgramListAdapter).items.indexOfFirst { it is Program }
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        // On this row the title is held by the TextView with id dateText.
        val title = row.findViewById<TextView>(com.dravono.apps.R.id.dateText)
        assertEquals("Cheese tasting", title.text.toString())
        // The cast and !! fail unless the background is a GradientDrawable with a color set;
        // compositeColors blends a possibly translucent card color over white to get the color
        // actually behind the text, while an opaque card color passes through unchanged.
        val shown = ColorUtils.compositeColors((row.background as GradientDrawable).color!!.defaultColor, Color.WHITE)
        // 4.5:1 is the usual minimum contrast for normal-size text; calculateContrast rejects a
        // translucent background, which the blend above rules out.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, shown) >= 4.5)
        activityController.pause().stop().destroy()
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
