package chat

import account.waitFor
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.R
import com.google.firebase.FirebaseApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Chat in a room (job 34) as a screen: the channel fragment, injected by the app's graph, opens
 * Alice's conversation with Bob and shows its messages; a message she sends reaches the server, and
 * one Bob sends while it is open shows up (the chat server's subscription).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelScreenTest {
    @Test
    fun showsTheConversationsMessages() {
        val view = openConversation()

        waitFor { layout(view).contains("Are you coming to the expo?") }
        assertTrue(layout(view).contains("Are you coming to the expo?"))

        // Alice types a message and sends it (on a validated connection): the server keeps it and the conversation lists it.
        val connectivity = view.context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        view.findViewById<EditText>(R.id.text_message).setText("See you at the stand")
        val send = view.findViewById<View>(R.id.send_btn)
        waitFor { send.isEnabled }
        send.performClick()
        waitFor { server.store.list("chatMessages").any { it["channelId"] == CONVERSATION && it["content"] == "See you at the stand" } }
        waitFor { layout(view).contains("See you at the stand") }

        // Bob answers while the conversation is open: his message shows up (the chat server's subscription).
        val post = """{"query":"mutation { postMessage(asUserId: \"u-bob\", message: {channelId: \"$CONVERSATION\", textContent: \"I am at hall B\"}) { id } }"}"""
        OkHttpClient().newCall(
            Request.Builder().url(server.settings.baseUrl + "/chat/graphql")
                .header("Authorization", "Bearer " + server.tokens.issue("u-bob").accessToken)
                .post(post.toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { val body = it.body!!.string(); assertTrue(body, body.contains("\"postMessage\":{")) }
        waitFor { layout(view).contains("I am at hall B") }
    }

    private fun openConversation(): View {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activity = Robolectric.buildActivity(GraphHostActivity::class.java).setup().get()
        val fragment = ChannelFragment.newInstanceForChat(CONVERSATION, isPublic = false, initVideoCall = false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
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

    companion object {
        private const val CONVERSATION = "22222222-2222-4222-8222-222222222222"
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
