package chat

import app.chat.model.MessageBase
import com.dravono.apps.feature.chat.chatroom.ChatApiFacade
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reacting to a message in a room through the chat room's facade against the stand-in
 * server: the account keeps one reaction, a new one takes its place, and none removes it.
 */
@RunWith(RobolectricTestRunner::class)
class ReactionTest {
    private val backend = ChatBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewReactionReplacesTheOwnOneAndNoneRemovesIt() {
        val facade = backend.chatApiFacade(ChatRoomKey.WithChannelId(ChatBackend.LOUNGE, publicChannel = true), backend.onlineStateManager())

        val liked = facade.react(welcome(facade), "+1").blockingLast()
        assertEquals("+1", liked.attachment?.name)
        val clapped = facade.react(liked, "clap").blockingLast()
        assertEquals(listOf("clap" to 1), clapped.reactions.map { it.name to it.count })
        assertEquals(listOf("clap" to 1), welcome(facade).reactions.map { it.name to it.count })

        facade.react(clapped, null).blockingLast()
        assertEquals(emptyList<String>(), welcome(facade).reactions.map { it.name })
    }

    /** Bob's welcome message as the room's first page shows it now. */
    private fun welcome(facade: ChatApiFacade): MessageBase =
        facade.observeMessages(null).blockingFirst().items.filterIsInstance<MessageBase>().single { it.id == "m-hello" }
}
