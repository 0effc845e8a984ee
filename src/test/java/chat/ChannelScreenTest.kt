package chat

import account.waitFor
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Settings
import stubserver.StubServer
import java.io.File
import java.net.ServerSocket

/**
 * Chat in a room (job 34) as a screen: the channel fragment, injected by the app's graph, opens
 * Alice's conversation with Bob and shows its messages.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelScreenTest {
    @Test
    fun theChannelShowsItsMessages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ChannelFragment.newInstanceForChat(CONVERSATION, isPublic = false, initVideoCall = false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        waitFor { layout(view).contains("Are you coming to the expo?") }
        assertTrue(layout(view).contains("Are you coming to the expo?"))
    }

    /** The texts the screen shows, once laid out on a phone-sized window. */
    private fun layout(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return texts(view)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen's host: an activity with its component from the app's graph, as Hilt's activity base gives it. */
    class Host : FragmentActivity(), w30.c_2 {
        private val components by lazy { u30.a_2(this) }
        override fun Y0(): Any = components.Y0()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            components.c()
        }
    }

    companion object {
        private const val CONVERSATION = "22222222-2222-4222-8222-222222222222"
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            val port = ServerSocket(0).use { it.localPort }
            server = StubServer(Settings(port, File("stubs/server/data/store.json"), File("stubs/server/schema"), 3600)).start()
            System.setProperty("dravono.server", "http://127.0.0.1:$port")
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
