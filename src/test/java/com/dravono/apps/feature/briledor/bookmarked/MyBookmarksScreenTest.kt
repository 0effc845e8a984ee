/*
 * Starts the bookmarks activity with an intent for an event or a community and the tab to open on,
 * then checks what the screen shows after bookmarks are seeded on the server. One local test
 * server serves the whole class, so store changes made by one test remain for the tests that run
 * after it. Each test initialises Firebase if needed, prepares a session from credentials, pauses
 * the Choreographer and calls the frame helper before building the activity. It then polls the
 * text of the view tree and finally moves the activity through pause, stop and destroy.
 */
package com.dravono.apps.feature.briledor.bookmarked

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import account.waitFor
import androidx.viewpager2.widget.ViewPager2
import app.generated.SessionSetup
import app.intents.ContentTab
import briledor.BookmarkTab
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.exhibitor.ExhibitorListFragment
import com.dravono.apps.feature.briledor.video.MyVideosFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import stubserver.startStubServer

/**
 * My bookmarks: Alice bookmarked Contoso Foods at the food fair; her bookmarks screen,
 * opened on its exhibitors tab, lists it (and not the exhibitor she did not bookmark); a product she
 * bookmarked there shows on its products tab. In a community, the screen shows a tab for each kind
 * she bookmarked there, and its videos tab lists her bookmarked on-demand videos.
 */
@RunWith(RobolectricTestRunner::class)
class MyBookmarksScreenTest {

    @Test
    fun aBookmarkedExhibitorShowsOnTheBookmarksScreen() {
        // Reads the current record first, because the update writes the whole events field and the
        // other events' entries must be copied back in.
        val contoso = server.store.find("exhibitors", "x-contoso")!!
        val events = contoso["events"] as Map<*, *>
        val atFair = events["e-food-live"] as Map<*, *>
        // Map plus returns a new map with the key replaced, so only the bookmark list in this
        // event's entry changes and its other fields are kept.
        server.store.update("exhibitors", "x-contoso", mapOf("events" to events + ("e-food-live" to atFair + ("bookmarkedByUserIds" to listOf("u-alice")))))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Stops Robolectric from running frame callbacks on its own; it is paused, and the next
        // call is made, before the activity exists.
        ShadowChoreographer.setPaused(true)
        account.composeFramesFromThisTest()

        // The tab argument picks the tab the screen opens on; here it is the exhibitors tab.
        val intent = MyBookmarksActivity.newIntent(app, ContentContext.Event("e-food-live"), ContentTab.BOOKMARKED_BRAVANO)
        val controller = Robolectric.buildActivity(MyBookmarksActivity::class.java, intent).setup()
        val activity = controller.get()

        // Waits up to the given timeout for both the exhibitor list fragment and the bookmarked
        // name. The negative check below runs only after that, so it cannot pass merely because
        // nothing has loaded yet.
        waitFor(60_000) { activity.supportFragmentManager.fragments.any { it is ExhibitorListFragment } && "Contoso Foods" in texts(activity.window.decorView) }
        check("Bakery Dupont" !in texts(activity.window.decorView))
        // Ends the activity's lifecycle so that it does not run on into the next test.
        controller.pause().stop().destroy()
    }

    @Test
    fun aBookmarkedProductShowsOnTheProductsTab() {
        val croissant = server.store.find("products", "pr-croissant")!!
        // The event's entry is replaced outright here, while the product's entries for other
        // events are kept.
        server.store.update("products", "pr-croissant", mapOf("events" to (croissant["events"] as Map<*, *>) + ("e-food-live" to mapOf("bookmarkedByUserIds" to listOf("u-alice")))))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        ShadowChoreographer.setPaused(true)
        account.composeFramesFromThisTest()

        val intent = MyBookmarksActivity.newIntent(app, ContentContext.Event("e-food-live"), ContentTab.BOOKMARKED_PRODUCTS)
        val controller = Robolectric.buildActivity(MyBookmarksActivity::class.java, intent).setup()
        val activity = controller.get()

        waitFor { "Butter croissant" in texts(activity.window.decorView) }
        check("Granola mix" !in texts(activity.window.decorView))
        controller.pause().stop().destroy()
    }

    @Test
    fun theBookmarksScreenInACommunityShowsATabForEachKindBookmarkedThere() {
        // Writes the exhibitor's top-level bookmark list, not a per-event one, since this test
        // opens the screen in a community context.
        server.store.update("exhibitors", "x-bakery", mapOf("bookmarkedByUserIds" to listOf("u-alice")))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        ShadowChoreographer.setPaused(true)
        account.composeFramesFromThisTest()

        val intent = MyBookmarksActivity.newIntent(app, ContentContext.Community("c-food"), ContentTab.BOOKMARKED_BRAVANO)
        val controller = Robolectric.buildActivity(MyBookmarksActivity::class.java, intent).setup()
        // single() also asserts that the screen holds exactly one pager; its adapter is read again
        // after the wait.
        val pager = views(controller.get().window.decorView).filterIsInstance<ViewPager2>().single()

        // Bakery Dupont and the pairing replay (an on-demand video) are bookmarked in the community; no product is.
        waitFor { (pager.adapter as MyBookmarksPagerAdapter).itemCount > 0 }
        // Exact list equality checks both which tabs appear and their order.
        assertEquals(listOf(BookmarkTab.BookmarkBravano, BookmarkTab.MyVideos), (pager.adapter as MyBookmarksPagerAdapter).currentList)
        controller.pause().stop().destroy()
    }

    @Test
    fun theVideosTabInACommunityListsMyBookmarkedOnDemandVideos() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        ShadowChoreographer.setPaused(true)
        account.composeFramesFromThisTest()

        val intent = MyBookmarksActivity.newIntent(app, ContentContext.Community("c-food"), ContentTab.MY_VIDEOS)
        val controller = Robolectric.buildActivity(MyBookmarksActivity::class.java, intent).setup()
        val activity = controller.get()

        // Seeds nothing, so it depends on the server's initial data already holding the bookmarked
        // on-demand video.
        waitFor { activity.supportFragmentManager.fragments.any { it is MyVideosFragment } && "Cheese and wine pairing (replay)" in texts(activity.window.decorView) }
        controller.pause().stop().destroy()
    }

    /**
     * Flattens the view tree depth-first, parent before children, root included.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the text of every TextView in the tree, buttons included since Button extends
     * TextView; other leaf views contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Started once for the class and shared by every test in it.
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
