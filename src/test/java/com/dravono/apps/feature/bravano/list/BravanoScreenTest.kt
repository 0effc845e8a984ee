package com.dravono.apps.feature.bravano.list

import account.composeFramesFromThisTest
import account.composeTexts
import account.placeholderWords
import account.waitFor
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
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
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 44 on screen: the exhibitors view of the online expo (BravanoFragment's filter sheet over its
 * list, both injected by the graph) lists the event's exhibitors, also as the event home's tile opens it.
 */
@RunWith(RobolectricTestRunner::class)
class BravanoScreenTest {
    @Test
    fun theExhibitorListShowsTheEventsExhibitors() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val fragment = BravanoFragment().apply {
            arguments = BravanoFragmentArgs("v-live-exhibitors", "Exhibitors", Color.BLUE, ContentContext.Event("e-food-live")).toBundle()
        }
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitFor { ShadowLooper.idleMainLooper(); rows(fragment).any { "Contoso Foods" in it } }
        // No row shows the words of its layout's unfilled views (title, subtitle, footer).
        assertEquals(emptyList<String>(), rowViews(fragment).flatMap { placeholderWords(it) })
        controller.pause().stop().destroy()
    }

    /** The event home's exhibitors tile, as its router opens it: the exhibitor activity on its list graph. */
    @Test
    fun theEventHomesExhibitorsTileOpensTheList() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        app.graphBindings().eventActionRouter.handle(home.get(), home.get().supportFragmentManager,
            EventDetailsScreen.OpenBravano("v-live-exhibitors", "e-food-live", "Food Expo Online", "Exhibitors", Color.BLUE))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()

        waitFor { ShadowLooper.idleMainLooper(); fragments(controller.get().supportFragmentManager.fragments).filterIsInstance<BravanoFragment>().any { rows(it).any { "Contoso Foods" in it } } }
        controller.pause().stop().destroy()
        home.pause().stop().destroy()
    }

    /** Food Expo 2041's exhibitor list, opened from its event home: its four exhibitors, none bookmarked by Alice, are recommended above the list. */
    @Test
    fun theEventsExhibitorListRecommendsItsExhibitors() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        app.graphBindings().eventActionRouter.handle(home.get(), home.get().supportFragmentManager,
            EventDetailsScreen.OpenBravano("v-2041-exhibitors", "e-food-2041", "Food Expo 2041", "Exhibitors", Color.BLUE))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().visible()
        // The block's row shows its first two in the window's width.
        val recommended = listOf("exhibitorRecommendationTitle", "Alpine Cheese", "Bee Honey")

        runCatching { waitFor { ShadowLooper.idleMainLooper(); composeTexts(controller.get().window.decorView, layout = true).containsAll(recommended) } }
        val shown = composeTexts(controller.get().window.decorView, layout = true)
        controller.pause().stop().destroy()
        home.pause().stop().destroy()
        assertTrue("shown: $shown", shown.containsAll(recommended))
    }

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

    /** The texts of the rows of the list under the sheet. */
    private fun rows(fragment: BravanoFragment): List<String> = rowViews(fragment).flatMap { textsOf(it) }

    /** The bound rows of the list under the sheet. */
    private fun rowViews(fragment: BravanoFragment): List<View> {
        val list = fragment.childFragmentManager.fragments.filterIsInstance<BravanoListFragment>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(com.dravono.apps.R.id.list) ?: return emptyList()
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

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
