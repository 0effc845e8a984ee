/*
 * Drives the attendees fragment inside a Robolectric host activity against a local server started
 * once for the class, and reads what a user would see. Each test initializes Firebase if needed,
 * prepares the session with the test account, builds the activity and adds the fragment with a
 * program id and an event context in its arguments. It then polls until the asynchronous load has
 * filled either the list or the error view. The companion's class hooks publish the server's base
 * URL as a system property before any test builds an activity, and remove it afterwards.
 */
package com.dravono.apps.feature.sessions.details.attendees

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.attendee.list.AttendeeListItem
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView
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
 * A session's attendees tab as a screen: the fragment injected through the app's graph lists
 * the people who bookmarked the opening keynote (Bob) in its rows.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramAttendeesScreenTest {

    @Test
    fun theTabListsThePeopleWhoBookmarkedTheSession() {
        val app = RuntimeEnvironment.getApplication()
        // initializeApp throws if the default app already exists, and the application can outlive
        // one test, so it only runs when no app is registered yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = ProgramAttendeesFragment().apply {
            arguments = bundleOf("programId" to "p-opening", "sessionContext" to SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        }
        // commitNow attaches the fragment synchronously, so requireView below already returns its
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.list)
        fun people() = (list.adapter as app.attendee.list.AttendeeListAdapter).items.filterIsInstance<AttendeeListItem.Person>()
        // Polls until the adapter holds at least one person row; items of other kinds alone do not
        // end the wait.
        account.waitFor { people().isNotEmpty() }
        val adapter = list.adapter!!
        // Every position is bound into a fresh view holder by hand instead of being laid out, so
        // rows that would be off screen count too; textsOf then collects each bound row's texts.
        val texts = (0 until adapter.itemCount).flatMap { position ->
            textsOf(adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
        }
        // The collected texts double as the failure message, so a failing run shows what the rows
        // actually held.
        assertTrue(texts.toString(), texts.any { "Bob" in it })
        activityController.pause().stop().destroy()
    }

    /** A session nobody bookmarked shows the list's empty state: its title, message and action label each in their place. */
    @Test
    fun aSessionNobodyBookmarkedShowsTheEmptyState() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val fragment = ProgramAttendeesFragment().apply {
            arguments = bundleOf("programId" to "p-2020-demo", "sessionContext" to SessionContext.Event("e-food-2020", BookmarkState.DefaultSource))
        }
        activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val errorView = fragment.requireView().findViewById<LottieErrorComposeView>(com.dravono.apps.R.id.error_view)
        // Waits for the view to be both shown and titled, because the empty state only appears
        // once the load has completed.
        account.waitFor { errorView.isShown && errorView.title.isNotEmpty() }
        val shown = listOf(errorView.title, errorView.message, errorView.actionText)
        // The three strings are read before teardown and compared afterwards, in the order title,
        // message, action label, against the resources the screen is expected to use.
        activityController.pause().stop().destroy()
        assertEquals(listOf(app.getString(CommonStrings.emptyTitle), app.getString(ResourceIds.emptyAttendeesMessage), app.getString(CommonStrings.emptyAction)), shown)
    }

    /**
     * Walks the view tree depth-first in child order: a TextView, including subclasses such as
     * Button, yields its text, a ViewGroup yields its children's texts, and any other view yields
     * nothing, so an empty group gives an empty list.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Set before any test builds an activity so the code under test reaches this server;
            // stopServer clears it so later test classes do not inherit the URL.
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
