package chat

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.QuestionMessage
import appstate.StateManager
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.ZonedDateTime

/**
 * A live discussion's questions (job 21) through the chat room's facade (ChatApiFacade) and its
 * question voter on the app's chat client, against the stand-in server: Alice reads the lounge's
 * questions, votes on Bob's and asks her own.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsTest {
    private val backend = ChatBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun questionsAreListedVotedOnAndAsked() {
        // The device is on a validated internet connection, as the state manager checks.
        val connectivity = backend.app.context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val stateManager = StateManager(backend.app.context as Application, backend.accessRepository)
        val facade = backend.chatApiFacade(ChatRoomKey.WithChannelId(ChatBackend.LOUNGE, publicChannel = true), stateManager)

        val question = facade.observeQuestions(null).blockingFirst().items.single()
        assertEquals("When does the cheese tasting start?" to 2, question.text to question.score)

        val voted = facade.voteQuestion(question).blockingLast()
        assertTrue(voted.didVote)
        assertEquals(3, voted.score)

        val id = "local/1"
        val info = MessageInfo(id, id, facade.getCurrentUserAccount()!!, ZonedDateTime.now(), MessageStatus.SENDING, MessagePosition.SINGLE, emptyList(), null)
        val asked = facade.sendMessage(QuestionMessage(info, "Is there parking?", false, 0, emptyList())).blockingGet() as QuestionMessage
        assertEquals(MessageStatus.SENT to id, asked.status to asked.localId)
        assertEquals(setOf("When does the cheese tasting start?", "Is there parking?"), facade.observeQuestions(null).blockingFirst().items.map { it.text }.toSet())
    }
}
