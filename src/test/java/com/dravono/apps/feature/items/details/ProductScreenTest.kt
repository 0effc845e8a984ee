package com.dravono.apps.feature.items.details

import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ContentContext
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 46, a product's page: the product activity the app opens for the butter croissant at its
 * event shows, in its carousel, the product's page with its name and category, at the page's top.
 */
@RunWith(RobolectricTestRunner::class)
class ProductScreenTest {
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
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    @Test
    @Config(qualifiers = "w393dp-h851dp-port-xhdpi")
    fun theProductActivityShowsTheProductsPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductCarouselActivity.createIntentForProduct(app, "pr-croissant", ContentContext.Event("e-food-live"))
        val controller = Robolectric.buildActivity(ProductCarouselActivity::class.java, intent).setup()
        try {
            waitFor {
                ShadowLooper.idleMainLooper()
                val texts = textsOf(controller.get().window.decorView)
                "Butter croissant" in texts && "Pastry" in texts
            }
            // the product's details start at the page's top, not below a blank area (phone size)
            val decor = controller.get().window.decorView
            val category = all(decor).filterIsInstance<TextView>().first { it.text.toString() == "Pastry" }
            val at = IntArray(2).also { category.getLocationInWindow(it) }
            assertTrue("category at ${at[1]} of ${decor.height}", at[1] in 1 until decor.height / 2)
            // the first visit's hint shows its icon with a size and an image
            val icon = decor.findViewById<ImageView>(com.dravono.apps.R.id.icon_background)
            assertTrue("${icon.isShown} ${icon.width}x${icon.height} ${icon.drawable}", icon.isShown && icon.height > 0 && icon.drawable != null)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
