/*
 * Hosts each exhibitor tab fragment in a graph-backed host activity, with a stub server behind it,
 * and reads what the fragment's list renders. The server starts once for the whole class, and its
 * address goes into a system property before any application is built. Each test then prepares a
 * signed-in session. rowsOf hosts a fragment and keeps idling the main looper while it binds every
 * adapter position, until the expected text shows up. The skeleton test and the on-demand test
 * drive the host themselves. The skeleton test holds the server's store lock so loading stalls;
 * the on-demand test edits a store record and restores it afterwards.
 */
package com.dravono.apps.feature.bravano

import account.waitFor
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.members.ExhibitorMembersFragment
import com.dravono.apps.feature.bravano.members.ExhibitorMembersFragmentArgs
import com.dravono.apps.feature.bravano.places.JallaToInitData
import com.dravono.apps.feature.bravano.places.JallaToListFragment
import com.dravono.apps.feature.bravano.products.ExhibitorProductsFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.graphics.drawable.ColorDrawable
import org.robolectric.annotation.Config
import product.ProductAdapter
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.feature.bravano.program.ExhibitorProgramFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import jallato.SimpleJallaTo
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import stubserver.startStubServer

/**
 * An exhibitor's tabs as screens, each fragment injecting itself from the app's graph as it
 * does in the app: the members tab lists Contoso Foods' members at the event (Bob) and in its community, the places tab its booth, the
 * products tab (injected by its own base) Bakery Dupont's products at the event, the programme tab
 * (injected by its own base, its view model from the graph) the event's sessions listing Contoso.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorTabScreensTest {
    companion object {
        /**
         * Shared by every test in the class, and only usable once startServer has run.
         */
        private lateinit var server: StubServer

        // Before the test's application (and its graph, which reads the server's address) is made.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Cleared before the server stops, so no later class reads the address of a stopped
            // server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp fails if the default app already exists, so it only runs when
        // no app is registered yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Runs before each test, with the same credentials string every time.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
    }

    /** Hosts the fragment, and gives the texts of its list's rows once [expected] is among them. */
    private fun rowsOf(fragment: Fragment, listId: Int, expected: String): List<String> {
        // setup() moves the activity through create, start and resume, so the fragment is added to
        // a resumed host.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        // commitNow adds the fragment synchronously, so requireView() on the next line already
        // returns its view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(listId)
        fun texts(): List<String> {
            // A list with no adapter yet counts as having no rows, so the polling keeps waiting
            // instead of failing.
            val adapter = list.adapter ?: return emptyList()
            // Each position is bound into a new view holder instead of being read from the
            // laid-out list, so rows outside the visible area are read too. For example, an
            // adapter with 5 items gives the texts of 5 bound rows, flattened in position order.
            return (0 until adapter.itemCount).flatMap { position ->
                textsOf(adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
            }
        }
        // Idling the main looper on each poll lets posted UI work, such as adapter updates, run
        // between checks.
        waitFor { ShadowLooper.idleMainLooper(); texts().any { expected in it } }
        // The texts are read once more after the wait, and then the activity is torn down; the
        // caller checks the returned list.
        return texts().also { controller.pause().stop().destroy() }
    }

    /**
     * Walks the views depth-first. A TextView gives its own text, and any view that is neither a
     * TextView nor a ViewGroup gives nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMembersTabListsTheExhibitorsMembers() {
        val fragment = ExhibitorMembersFragment().apply {
            // This test and the next one differ only in the context: an event here, a community in
            // the next.
            arguments = ExhibitorMembersFragmentArgs("x-contoso", ExhibitorCarouselContext.Event("e-food-live"), "Members").toBundle()
        }
        // rowsOf has already waited for the name, so this assertion checks it in the final read.
        assertTrue(rowsOf(fragment, com.dravono.apps.R.id.list, "Bob").any { "Bob" in it })
    }

    @Test
    fun theMembersTabInTheCommunityListsTheExhibitorsMembers() {
        val fragment = ExhibitorMembersFragment().apply {
            arguments = ExhibitorMembersFragmentArgs("x-contoso", ExhibitorCarouselContext.Community("c-food"), "Members").toBundle()
        }
        assertTrue(rowsOf(fragment, com.dravono.apps.R.id.list, "Bob").any { "Bob" in it })
    }

    @Test
    fun thePlacesTabListsTheExhibitorsBooth() {
        // The booth is passed inside the fragment's init data, and its second field is the text
        // the row must show.
        val booth = SimpleJallaTo("b-12", "Hall 1 - 12", "Hall 1", null)
        val fragment = JallaToListFragment().apply {
            arguments = Bundle().apply { putParcelable("locationListInitData", JallaToInitData("x-contoso", "Contoso Foods", "e-food-live", null, listOf(booth))) }
        }
        assertTrue(rowsOf(fragment, com.dravono.apps.R.id.recycler_view, "Hall 1 - 12").any { "Hall 1 - 12" in it })
    }

    @Test
    fun theProductsTabListsTheExhibitorsProducts() {
        val fragment = ExhibitorProductsFragment().apply {
            arguments = Bundle().apply {
                // Arguments are set under raw keys, with no root category.
                putString("exhibitorId", "x-bakery"); putString("rootCategoryId", null); putString("categoryName", "Products")
                putParcelable("contentContext", ContentContext.Event("e-food-live"))
            }
        }
        assertTrue(rowsOf(fragment, com.dravono.apps.R.id.list, "Butter croissant").any { "Butter croissant" in it })
    }

    /** The products tab on a 360dp phone: while loading, its skeleton shows three bars with a height, one under the other; then a product's card shows its top bar in the list's secondary colour. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theProductsTabShowsItsSkeletonThenTheCardsTopBar() {
        val fragment = ExhibitorProductsFragment().apply {
            arguments = Bundle().apply {
                putString("exhibitorId", "x-bakery"); putString("rootCategoryId", null); putString("categoryName", "Products")
                putParcelable("contentContext", ContentContext.Event("e-food-live"))
            }
        }
        // Hosted by hand instead of through rowsOf, because the skeleton must be checked while
        // loading is still held back.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            // The stand-in's data held while the tab opens: its answer waits, as on a slow network.
            val list = synchronized(server.store) {
                controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.list)
                // The third skeleton bar appearing is the signal that the skeleton layout is in
                // place.
                waitFor { ShadowLooper.idleMainLooper(); list.findViewById<View>(com.dravono.apps.R.id.third_view) != null }
                val bars = listOf(com.dravono.apps.R.id.first_view, com.dravono.apps.R.id.second_view, com.dravono.apps.R.id.third_view).map { list.findViewById<View>(it) }
                // On failure, the message lists each bar's top-bottom span and background. Each
                // bar must be shown, have a positive size and a background. zipWithNext checks
                // that each bar starts at or below the previous bar's bottom: tops 0-20 then 24-44
                // pass, while 0-20 then 10-30 fail.
                assertTrue(bars.map { "${it.top}-${it.bottom} ${it.background}" }.toString(),
                    bars.all { it.isShown && it.width > 0 && it.height > 0 && it.background != null } && bars.zipWithNext().all { (a, b) -> b.top >= a.bottom })
                // The list is returned out of the synchronized block, which releases the lock so
                // the load can finish.
                list
            }
            // The divider is the product card's top bar, so waiting for it means waiting for a
            // real product row.
            waitFor { ShadowLooper.idleMainLooper(); list.findViewById<View>(com.dravono.apps.R.id.divider) != null }
            val bar = list.findViewById<View>(com.dravono.apps.R.id.divider)
            assertTrue("${bar.width}x${bar.height}", bar.isShown && bar.width > 0 && bar.height > 0)
            // The bar's background must be a ColorDrawable; any other drawable type makes the cast
            // throw instead of the assertion failing.
            assertEquals((list.adapter as ProductAdapter).coloring.secondaryColor, (bar.background as ColorDrawable).color)
        } finally {
            // In finally, so the activity is torn down even when an assertion fails.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theProgrammeTabListsTheExhibitorsSessions() {
        val fragment = ExhibitorProgramFragment().apply {
            arguments = Bundle().apply {
                // programFormat is passed as a Serializable enum value.
                putString("exhibitorId", "x-contoso"); putString("eventId", "e-food-live"); putSerializable("programFormat", ProgramFormat.PHYSICAL)
            }
        }
        assertTrue(rowsOf(fragment, com.dravono.apps.R.id.list, "Opening keynote").any { "Opening keynote" in it })
    }

    /** The on-demand tab: a session with a video offers its play button, a word with a size. */
    @Test
    fun theOnDemandTabsSessionWithAVideoShowsItsPlayButton() {
        // A shallow copy of the record, taken before the edit, so finally can restore it.
        val old = HashMap(server.store.find("plannings", "p-tasting")!!)
        // Marks the planning as on-demand, links it to the exhibitor, and gives it a video, which
        // is what the play button depends on.
        server.store.update("plannings", "p-tasting", mapOf("exhibitorIds" to listOf("x-contoso"), "format" to "ON_DEMAND",
            "onDemand" to mapOf("id" to "od-tasting", "availableAt" to "2024-01-01T10:30:00Z", "availableUntil" to null, "video" to mapOf("__typename" to "Core_YoutubeEmbeddedVideo", "videoId" to "tasting"))))
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = ExhibitorProgramFragment().apply {
                arguments = Bundle().apply { putString("exhibitorId", "x-contoso"); putString("eventId", "e-food-live"); putSerializable("programFormat", ProgramFormat.ON_DEMAND) }
            }
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.list)
            // Returns the first bound row's action button that exists and is visible, or null
            // while there is no adapter or no such row.
            fun play() = list.adapter?.let { a -> (0 until a.itemCount).firstNotNullOfOrNull { p -> a.createViewHolder(list, a.getItemViewType(p)).also { a.bindViewHolder(it, p) }.itemView.findViewById<TextView>(com.dravono.apps.R.id.actionButton)?.takeIf { it.visibility == View.VISIBLE } } }
            waitFor { ShadowLooper.idleMainLooper(); play() != null }
            // Measured without constraints, so the width depends on the button's own content and
            // not on a parent's layout.
            val button = play()!!.apply { measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) }
            assertTrue("'${button.text}' ${button.measuredWidth} px", button.text.isNotBlank() && button.measuredWidth > 0)
        } finally {
            controller.pause().stop().destroy()
            // Adding onDemand to null overrides any onDemand entry the copy held, so the record
            // ends up with no on-demand data whatever it had before.
            server.store.update("plannings", "p-tasting", old + ("onDemand" to null))
        }
    }
}
