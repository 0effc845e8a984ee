package chat

import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.QuestionMessage
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

/**
 * A live discussion's questions through the chat room's facade (ChatApiFacade) and its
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
        val facade = backend.chatApiFacade(ChatRoomKey.WithChannelId(ChatBackend.LOUNGE, publicChannel = true), backend.onlineStateManager())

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
