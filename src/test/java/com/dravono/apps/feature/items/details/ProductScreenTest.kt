/*
 * Opens ProductCarouselActivity for product pr-croissant in event e-food-live and checks what its
 * page shows, with a signed-in session prepared before each test. Both tests poll with waitFor,
 * idling the main looper on each round, until the product's texts appear. The first test, at phone
 * size, checks where the category sits and that the hint icon is drawn. The second checks the
 * share and bookmark buttons and that share opens a chooser. It then feeds the page's adapter five
 * extra images and checks that the overlay lies exactly over the fourth. Each test's Config
 * qualifiers fix the screen size.
 */
package com.dravono.apps.feature.items.details

import account.waitFor
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ContentContext
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import schedule.ui.DetailAdapter
import schedule.ui.SummaryItem
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A product's page: the product activity the app opens for the butter croissant at its
 * event shows, in its carousel, the product's page with its name and category, at the page's top.
 */
@RunWith(RobolectricTestRunner::class)
class ProductScreenTest {
    /**
     * One server for the whole class, reached by the app through the "dravono.server" property set
     * in startServer and cleared in stopServer.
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

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase is initialized only if this application has no FirebaseApp yet, so repeated
        // setups do not initialize it twice.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The session is prepared from a single "email:password" credentials string.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
    }

    /**
     * Collects texts depth-first. Any TextView subclass counts (buttons too); views that are
     * neither a TextView nor a ViewGroup add nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Every view in the tree in pre-order, the root first.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    @Test
    @Config(qualifiers = "w393dp-h851dp-port-xhdpi")
    fun theProductActivityShowsTheProductsPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductCarouselActivity.createIntentForProduct(app, "pr-croissant", ContentContext.Event("e-food-live"))
        val controller = Robolectric.buildActivity(ProductCarouselActivity::class.java, intent).setup()
        try {
            // waitFor repeats the block until it returns true; idling the main looper each time
            // lets posted loading and binding work run.
            waitFor {
                ShadowLooper.idleMainLooper()
                val texts = textsOf(controller.get().window.decorView)
                "Butter croissant" in texts && "Pastry" in texts
            }
            // the product's details start at the page's top, not below a blank area (phone size)
            val decor = controller.get().window.decorView
            val category = all(decor).filterIsInstance<TextView>().first { it.text.toString() == "Pastry" }
            // getLocationInWindow writes x and y into the array, so at[1] is the category's top
            // edge in window pixels.
            val at = IntArray(2).also { category.getLocationInWindow(it) }
            // The top must be at least 1 and above half the decor height. For example, with a
            // decor 1700 px tall, any y from 1 to 849 passes.
            assertTrue("category at ${at[1]} of ${decor.height}", at[1] in 1 until decor.height / 2)
            // the first visit's hint shows its icon with a size and an image
            val icon = decor.findViewById<ImageView>(com.dravono.apps.R.id.icon_background)
            // The message prints visibility, size and drawable so a failure shows which condition
            // broke.
            assertTrue("${icon.isShown} ${icon.width}x${icon.height} ${icon.drawable}", icon.isShown && icon.height > 0 && icon.drawable != null)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theProductsButtonsShowOnAPhoneAndShareOpensTheShareSheet() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductCarouselActivity.createIntentForProduct(app, "pr-croissant", ContentContext.Event("e-food-live"))
        val controller = Robolectric.buildActivity(ProductCarouselActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            waitFor { ShadowLooper.idleMainLooper(); "Butter croissant" in textsOf(activity.window.decorView) }
            // Both buttons must be shown, have a non-zero width and height, and have an image; the
            // message names the failing button's resource entry.
            for (id in listOf(com.dravono.apps.R.id.share_button, com.dravono.apps.R.id.bookmark_button)) activity.findViewById<ImageView>(id).let {
                assertTrue("${app.resources.getResourceEntryName(id)} ${it.width}x${it.height}, image ${it.drawable}", it.isShown && it.width > 0 && it.height > 0 && it.drawable != null)
            }
            activity.findViewById<View>(com.dravono.apps.R.id.share_button).performClick()
            ShadowLooper.idleMainLooper()
            // Clicking share is expected to start a chooser whose EXTRA_INTENT wraps an
            // ACTION_SEND intent.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, started.action)
            assertEquals(Intent.ACTION_SEND, (started.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
            // with more than four extra images, the overlay shows over the fourth one, with a look of its own
            val list = generateSequence(activity.findViewById<View>(com.dravono.apps.R.id.share_button).parent) { it.parent }.filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
            val adapter = list.adapter as DetailAdapter
            // Only SummaryItem entries are copied, with five image URLs on the server; other items
            // pass through unchanged.
            adapter.setItems(adapter.items.map { if (it is SummaryItem) it.copy(additionalImages = List(5) { n -> "${server.settings.baseUrl}/upload/$n.png" }) else it })
            val overlay = activity.findViewById<View>(com.dravono.apps.R.id.images_overlay)
            val fourth = activity.findViewById<View>(com.dravono.apps.R.id.fourth_additional_image)
            // Waits until the overlay is shown and the fourth image has been laid out, so both
            // have real bounds.
            waitFor { ShadowLooper.idleMainLooper(); overlay.isShown && fourth.width > 0 }
            // Bounds as [x, y, width, height] in window coordinates.
            fun bounds(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.toList() + listOf(view.width, view.height)
            // The overlay must cover the fourth image exactly: same position and same size.
            assertEquals(bounds(fourth), bounds(overlay))
            assertTrue("overlay background ${overlay.background}", overlay.background != null)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
