/*
 * Checks that the products view of view v-live-products in event e-food-live lists the event's
 * products. The first test opens ProductsActivity from its own newIntent. The second sends
 * OpenProducts through the event-action router and launches the intent the router started. Each
 * test initializes Firebase if needed, prepares a session and waits until some list row shows
 * "Butter croissant". The rows helper binds each adapter position into a new view holder, so rows
 * not yet on screen count too.
 */
package com.dravono.apps.feature.items.list

import account.waitFor
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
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
 * On screen: the online expo's products view, opened as the app opens it (ProductsActivity's
 * navigation graph: ProductsFragment's filter sheet over ProductListFragment, injected by the graph),
 * lists the event's products, also as the event home's tile opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsScreenTest {
    @Test
    fun theProductsScreenListsTheEventsProducts() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Intent for view v-live-products, no second id, the event context, a title and a colour.
        val intent = ProductsActivity.newIntent(app, "v-live-products", null, ContentContext.Event("e-food-live"), "Products", Color.BLUE)
        val controller = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup()
        val activity = controller.get()

        // Polls, idling the main looper each round, until the products have loaded and bound.
        waitFor { ShadowLooper.idleMainLooper(); rows(activity.window.decorView).any { "Butter croissant" in it } }
        controller.pause().stop().destroy()
    }

    /** The event home's products tile, as its router opens it. */
    @Test
    fun theEventHomesProductsTileOpensTheProducts() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        app.graphBindings().eventActionRouter.handle(home.get(), home.get().supportFragmentManager,
            EventDetailsScreen.OpenProducts("v-live-products", "e-food-live", null, "Products", Color.BLUE))
        // The router only starts an activity; Robolectric records the intent and does not launch
        // it, so the test builds ProductsActivity from that intent itself.
        val controller = Robolectric.buildActivity(ProductsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()

        waitFor { ShadowLooper.idleMainLooper(); rows(controller.get().window.decorView).any { "Butter croissant" in it } }
        controller.pause().stop().destroy()
        // The products activity is torn down before the home activity that started it.
        home.pause().stop().destroy()
    }

    /** The texts of the rows of every list on screen, each row bound as its list binds it. */
    private fun rows(view: View): List<String> = when (view) {
        is RecyclerView -> view.adapter?.let { adapter ->
            (0 until adapter.itemCount).flatMap { position ->
                textsOf(adapter.createViewHolder(view, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
            }
        }.orEmpty()
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Texts of all TextViews under the view, depth-first.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One server for the whole class, reached through the "dravono.server" property, which is set
     * before the first test and cleared after the last.
     */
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
