package com.dravono.apps.feature.bravano.list

import account.composeFramesFromThisTest
import account.composeTexts
import account.placeholderWords
import account.waitFor
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.community.Community
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.apollographql.apollo.cache.normalized.apolloStore
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.details.ExhibitorFragment
import com.dravono.apps.feature.bravano.members.ExhibitorMembersFragment
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import com.dravono.apps.feature.community.list.CommunityListFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer
import ui.list.ShimmerViewHolder

/**
 * On screen: the exhibitors view of the online expo (BravanoFragment's filter sheet over its
 * list, both injected by the graph) lists the event's exhibitors, also as the event home's tile opens it;
 * an exhibitor opened from the list (at the event and in the community) lists its team from the team card's "see all".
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
        // Nor an image button without an icon (the compact row's unused close button).
        assertEquals(emptyList<String>(), rowViews(fragment).flatMap { blankButtons(it) }.map { it.resources.getResourceEntryName(it.id) })
        controller.pause().stop().destroy()
    }

    /**
     * A list view laid out as a grid, pulled to refresh: its loading cells show side by side with a skeleton's bars,
     * then its exhibitors come back.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aGridExhibitorListPulledToRefreshShowsLoadingCellsThenItsExhibitors() {
        @Suppress("UNCHECKED_CAST")
        val views = server.store.require("events", "e-food-live")["views"] as List<Map<String, Any?>>
        server.store.update("events", "e-food-live", mapOf("views" to views.map { if (it["id"] == "v-live-exhibitors") it + ("viewMode" to "GRID") else it }))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val fragment = BravanoFragment().apply {
            arguments = BravanoFragmentArgs("v-live-exhibitors", "Exhibitors", Color.BLUE, ContentContext.Event("e-food-live")).toBundle()
        }
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup().visible()
        try {
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val list = fragment.childFragmentManager.fragments.filterIsInstance<BravanoListFragment>().single().requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.list)
            fun shown() = (0 until list.childCount).flatMap { textsOf(list.getChildAt(it)) }
            waitFor { ShadowLooper.idleMainLooper(); "Contoso Foods" in shown() }
            // A pull ends in the listener the screen set on its refresh layout (Robolectric runs no spinner animation to its end).
            // The loading cells are laid out before the list comes back: the app's cache holds no page and the stand-in
            // answers once they are (its store held), as a phone's slower cache and network do.
            val refresh = generateSequence(list.parent) { it.parent }.filterIsInstance<SwipeRefreshLayout>().first()
            app.graphBindings().apolloClient.apolloStore.clearAll()
            val loading = synchronized(server.store) {
                (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                fun cells() = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is ShimmerViewHolder }
                waitFor { ShadowLooper.idleMainLooper(); !list.isLayoutRequested && cells().isNotEmpty() }
                cells()
            }
            waitFor { ShadowLooper.idleMainLooper(); "Contoso Foods" in shown() }
            val bars = loading.map { it.findViewById<View>(com.dravono.apps.R.id.first_view) }
            assertTrue("cells ${loading.map { it.width }} of ${list.width}", loading.all { it.width in 1 until list.width })
            assertTrue("bars ${bars.map { it.height to it.background }}", bars.all { it.height > 0 && it.background != null })
        } finally {
            controller.pause().stop().destroy()
            server.store.update("events", "e-food-live", mapOf("views" to views))
        }
    }

    /** The event home's exhibitors tile, as its router opens it: the exhibitor activity on its list graph. */
    @Test
    fun theEventHomesExhibitorsTileOpensTheList() = withTheEventTilesList("v-live-exhibitors", "e-food-live", "Food Expo Online") { controller ->
        waitFor { ShadowLooper.idleMainLooper(); fragments(controller.get().supportFragmentManager.fragments).filterIsInstance<BravanoFragment>().any { rows(it).any { "Contoso Foods" in it } } }
    }

    /** Alice's exhibitor list [viewId] of [eventId], opened by its event home's tile as its router opens it: [use] runs on it. */
    private fun withTheEventTilesList(viewId: String, eventId: String, eventName: String, use: (ActivityController<BravanoActivity>) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        app.graphBindings().eventActionRouter.handle(home.get(), home.get().supportFragmentManager,
            EventDetailsScreen.OpenBravano(viewId, eventId, eventName, "Exhibitors", Color.BLUE))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        try {
            use(controller)
        } finally {
            controller.pause().stop().destroy()
            home.pause().stop().destroy()
        }
    }

    /**
     * The community page's exhibitors card, the community picked on the main screen's list: the list of the
     * community's view shows the community's exhibitors (read without an event).
     */
    @Test
    fun theCommunityPagesExhibitorsCardListsTheCommunitysExhibitors() = withTheCommunityCardsList { controller ->
        fun lists() = fragments(controller.get().supportFragmentManager.fragments).filterIsInstance<BravanoFragment>()
        waitFor { ShadowLooper.idleMainLooper(); lists().any { rows(it).containsAll(listOf("Bakery Dupont", "Contoso Foods")) } }
    }

    /** Alice's list of the Food Expo community page's exhibitors card, the community picked on the main screen's list: [use] runs on it. */
    private fun withTheCommunityCardsList(use: (ActivityController<BravanoActivity>) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        online()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        var controller: ActivityController<BravanoActivity>? = null
        try {
            val host = main.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            fun shown() = host.childFragmentManager.primaryNavigationFragment
            waitFor { shown() is CommunityListFragment }
            (shown() as CommunityListFragment).onCommunityClick(Community("c-food", "Food Expo", null, null, null))
            fun card() = (shown() as? CommunityFragment)?.view?.let { v -> views(v).firstOrNull { it is TextView && it.text == "Exhibitors" } }
            waitFor { card() != null }
            generateSequence(card()) { it.parent as? View }.first { it.isClickable }.performClick()
            waitFor { shadowOf(main.get()).peekNextStartedActivity() != null }
            controller = Robolectric.buildActivity(BravanoActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
            use(controller)
        } finally {
            controller?.pause()?.stop()?.destroy()
            main.pause().stop().destroy()
        }
    }

    /** The device on a validated internet connection, as the community page checks before it loads. */
    private fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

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

    /** Alpine Cheese's page from Food Expo 2041's exhibitor list (the event home's tile): its team card's "see all" lists its four members. */
    @Test
    fun anEventExhibitorsTeamSeeAllListsEveryMember() = withTheEventTilesList("v-2041-exhibitors", "e-food-2041", "Food Expo 2041") { controller ->
        val shown = alpineCheeseTeamSeeAll(controller)
        assertTrue("shown: $shown", alpineCheeseTeam.all { name -> shown.any { name in it } })
    }

    /** The same from the Food Expo community page's exhibitors card: the members list read in the community. */
    @Test
    fun aCommunityExhibitorsTeamSeeAllListsEveryMember() = withTheCommunityCardsList { controller ->
        val members = alpineCheeseTeamSeeAll(controller)
        assertTrue("shown: $members", alpineCheeseTeam.all { name -> members.any { name in it } })
    }

    private val alpineCheeseTeam = listOf("Ines Wyss", "Jon Wyss", "Kai Zeller", "Lea Zeller")

    /**
     * Opens Alpine Cheese from the exhibitor list that [list] shows, taps its team card's "see all (4)" and gives the
     * texts of the members list it opens (none if it opens none).
     */
    private fun alpineCheeseTeamSeeAll(list: ActivityController<BravanoActivity>): List<String> {
        fun listed() = fragments(list.get().supportFragmentManager.fragments).filterIsInstance<BravanoFragment>().firstOrNull { rows(it).any { "Alpine Cheese" in it } }
        waitFor { ShadowLooper.idleMainLooper(); listed() != null }
        listed()!!.childFragmentManager.fragments.filterIsInstance<BravanoListFragment>().single().onExhibitorClicked("x-2041-cheese")
        waitFor { shadowOf(list.get()).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(BravanoActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup()
        try {
            fun inPage() = fragments(page.get().supportFragmentManager.fragments)
            fun seeAll() = inPage().filterIsInstance<ExhibitorFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
                ?.let { bound(it) }.orEmpty().flatMap { views(it) }.firstOrNull { it is TextView && it.visibility == View.VISIBLE && it.text.endsWith("(4)") }
            waitFor { ShadowLooper.idleMainLooper(); seeAll() != null }
            seeAll()!!.performClick()
            fun members() = inPage().filterIsInstance<ExhibitorMembersFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(com.dravono.apps.R.id.list)
                ?.let { bound(it) }.orEmpty().flatMap { textsOf(it) }
            runCatching { waitFor { ShadowLooper.idleMainLooper(); alpineCheeseTeam.all { name -> members().any { name in it } } } }
            return members()
        } finally {
            page.pause().stop().destroy()
        }
    }

    /** The rows of [list], each bound in a holder of its own. */
    private fun bound(list: RecyclerView): List<View> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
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

    /** The image buttons under [view], not hidden (gone) there, that have no icon. */
    private fun blankButtons(view: View): List<View> = when {
        view.visibility == View.GONE -> emptyList()
        view is ImageButton -> if (view.drawable == null) listOf(view) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { blankButtons(view.getChildAt(it)) }
        else -> emptyList()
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
