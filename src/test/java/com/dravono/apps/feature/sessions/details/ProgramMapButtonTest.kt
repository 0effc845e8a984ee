/*
 * Opens the session details carousel for a session whose event has a maps view, on a 360dp screen
 * with native graphics, and checks the place row's layout and its map button. Once the bound
 * summary shows the expected place, the place text's parent row is measured to the window width
 * and laid out by hand. The place must then fit on one line, the see-on-map hint must be visible
 * with a non-zero size, and a click on it must start the map activity. `summary` and `find` search
 * the window's view tree for the details list and bind its first titled summary into a new holder
 * on every call.
 */
package com.dravono.apps.feature.sessions.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.generated.graphBindings
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.google.firebase.FirebaseApp
import databinding.SummarySectionBinding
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
import org.robolectric.annotation.GraphicsMode
import session.details.recycler.SessionDetailsAdapter
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A session's place on the map: a session of Food Expo 2020, whose event has a maps view, shows its
 * place with "see on map", and the button opens the event's Invisual map.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramMapButtonTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths and line breaks
    fun seeOnMapOpensTheEventsMap() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The intent comes from the app's own navigator, so the activity gets the same extras the
        // app builds when it navigates.
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-2020-demo", SessionContext.Event("e-food-2020", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        // The finally block tears the activity down even when an assertion fails.
        try {
            // summary() binds a new holder on each evaluation, so the condition reflects the
            // adapter's current items and not a stale view.
            account.waitFor { summary(c.get().window.decorView)?.placeText?.text?.toString() == "Hall 1" }
            val summary = summary(c.get().window.decorView)!!
            val row = summary.placeText.parent as View // the place's row: the summary's Compose parts can't measure off-window
            // Width is exact at the decor view's width and height is unspecified, so the row takes
            // the height its content needs; the layout then fixes the widths read below.
            row.measure(View.MeasureSpec.makeMeasureSpec(c.get().window.decorView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            row.layout(0, 0, row.measuredWidth, row.measuredHeight)
            // On a 360dp phone the place has room for its text on one line beside the hint, which shows.
            val place = summary.placeText
            // lineCount is only meaningful after the layout above.
            assertEquals("place '${place.text}' ${place.width}px wide", 1, place.lineCount)
            // measureText gives the text's unwrapped width, so a narrower view would wrap or cut
            // the place.
            assertTrue("place ${place.width}px wide", place.width >= place.paint.measureText(place.text.toString()))
            assertTrue("hint ${summary.seeOnMap.width}x${summary.seeOnMap.height}", summary.seeOnMap.width > 0 && summary.seeOnMap.height > 0)
            assertEquals(View.VISIBLE, summary.seeOnMap.visibility)
            summary.seeOnMap.performClick()
            var opened: Intent? = null
            // Polls the activity's started intents until one appears; the loop stops as soon as
            // opened is non-null.
            account.waitFor { opened = shadowOf(c.get()).nextStartedActivity; opened != null }
            // Only the target component's class name is checked, not the intent's extras.
            assertEquals("com.dravono.apps.maps.invisual.InvisualMapActivity", opened!!.component!!.className)
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** The details page's summary row, bound, once the page's list holds the server's session. */
    private fun summary(root: View): SummarySectionBinding? {
        val list = find(root) ?: return null
        val adapter = list.adapter as SessionDetailsAdapter
        // indexOfFirst gives -1 while no summary has a non-blank title, for example while only the
        // placeholder is shown, and takeIf turns that into null so the caller keeps waiting.
        val position = adapter.items.indexOfFirst { it is SummarySection && it.title.isNotBlank() }.takeIf { it >= 0 } ?: return null
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        // The binding wraps the freshly bound holder's itemView, so its fields point at those
        // views and not at the rows on screen.
        return SummarySectionBinding.bind(holder.itemView)
    }

    /**
     * A RecyclerView with a different adapter is still a ViewGroup, so the search goes on through
     * its children.
     */
    private fun find(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is SessionDetailsAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Set only once the server is up, since the value is its base URL.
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
