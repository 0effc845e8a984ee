package chat

import account.drawnColours
import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import chat.questions.QuestionsFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A session's Q&A screen against the stand-in server: the questions tab of the lounge,
 * injected through the app's graph, shows the questions the server holds; on a phone its send button
 * shows an image with a size, and a question typed and sent by tapping it reaches the server and the list.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsScreenTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the list drawn, to read what is behind the vote button
    fun theScreenShowsTheSessionsQuestions() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = QuestionsFragment.newInstance(ChatBackend.LOUNGE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        waitFor { laidOut(list).contains("When does the cheese tasting start?") }
        assertTrue(texts(list).contains("When does the cheese tasting start?"))
        // the question's vote button (its icon in the tint the row sets) draws no fill of its own: it lies on its row's page
        list.requestLayout()
        waitFor { !list.isLayoutRequested && list.findViewById<View>(com.dravono.apps.R.id.vote_button)?.let { it.isShown && it.width > 0 } == true }
        val vote = list.findViewById<View>(com.dravono.apps.R.id.vote_button)
        val page = drawnColours(generateSequence(vote) { it.parent as? View }.first { it.parent === list }).first()
        val behindVote = drawnColours(vote).first()
        assertTrue("vote button on ${Integer.toHexString(behindVote)}, its row on ${Integer.toHexString(page)}", behindVote == page)

        val send = fragment.requireView().findViewById<ImageView>(com.dravono.apps.R.id.send_button)
        fragment.requireView().findViewById<EditText>(com.dravono.apps.R.id.text_message).setText("Is there parking?")
        waitFor { send.isEnabled }
        assertTrue("${send.width}x${send.height}", send.width > 0 && send.height > 0 && send.drawable != null)
        send.performClick()
        waitFor { laidOut(list).contains("Is there parking?") }
        assertTrue(server.store.list("chatMessages").any { it["channelId"] == ChatBackend.LOUNGE && it["content"] == "Is there parking?" })
        server.store.list("chatMessages").filter { it["content"] == "Is there parking?" }.forEach { server.store.remove("chatMessages", it["id"]) }
        controller.pause().stop().destroy()
    }

    private fun laidOut(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return texts(view)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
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
