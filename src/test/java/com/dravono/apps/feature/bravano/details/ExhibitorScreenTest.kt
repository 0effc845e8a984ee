package com.dravono.apps.feature.bravano.details

import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.exhibitor.BookmarkUpdate
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 45, an exhibitor's page as a screen: `ExhibitorFragment`, injected by the app's graph through
 * its own base, opened for Contoso Foods at its event, shows the exhibitor's name in its header; the
 * exhibitor activity the app opens for an exhibitor shows that page in its carousel.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorScreenTest {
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

    @Test
    fun thePageOpenedForAnExhibitorShowsItsName() {
        val fragment = ExhibitorFragment.newInstance(
            "x-contoso", null, null, ExhibitorAdditionalInitParams(false, false, null), ExhibitorCarouselContext.Event("e-food-live")
        )
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        fun texts(): List<String> {
            val adapter = list.adapter ?: return emptyList()
            return (0 until adapter.itemCount).flatMap { position ->
                textsOf(adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
            }
        }
        waitFor { ShadowLooper.idleMainLooper(); "Contoso Foods" in texts() }
        controller.pause().stop().destroy()
    }

    @Test
    fun theExhibitorActivityOpenedForAnExhibitorShowsItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = BravanoActivity.createExhibitorIntent(app, "x-contoso", BookmarkUpdate.Event("e-food-live", BookmarkState.DefaultSource))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, intent).setup()
        waitFor { ShadowLooper.idleMainLooper(); "Contoso Foods" in textsOf(controller.get().window.decorView) }
        controller.pause().stop().destroy()
    }
}
