/*
 * Exercises ChatListViewModel and ChatMessageMapper on the chat client that ChatBackend assembles.
 * A fresh backend and view model are built before each test, and the backend is stopped after it.
 * The view model loads once onStart() is called, and awaitChats polls its state until a condition
 * holds. The second test subscribes to a channel's new messages before sending one. It then checks
 * both the echoed message and how the list reorders.
 */
package chat

import app.chat.model.MessageStatus
import app.chat.model.TextMessage
import app.chat.model.UserParticipant
import chat.ChatBackend.Companion.LOUNGE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The chat list (ChatListViewModel) and a conversation (ChatMessageMapper) on the app's chat
 * client, ChatsRepository, against the stand-in server started here, after the app's own sign-in
 * (AccessRepository) as Alice, who has a conversation with Bob and is in the lounge channel.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListViewModelTest {
    private lateinit var backend: ChatBackend
    /**
     * These getters read from the current backend on each access, so they always follow the one
     * built in start().
     */
    private val chatsRepository get() = backend.chatsRepository
    private val messageMapper get() = backend.messageMapper
    private lateinit var viewModel: ChatListViewModel

    @Before
    fun start() {
        backend = ChatBackend()
        // The view model is wired from the same backend's parts, so it shares the chat client and
        // account used in the tests.
        viewModel = ChatListViewModel(backend.dependencies, backend.app.context.resources, chatsRepository, backend.accountManager, messageMapper)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun myConversationsAreListedNewestFirstWithTheirLastMessageAndUnreadCount() {
        // Loading starts here; state.chats stays without chats until the server answers.
        viewModel.onStart()

        val chats = awaitChats { it.size == 2 }
        assertEquals(listOf("Bob Durand", "Food Expo lounge"), chats.map { it.name })
        assertEquals("Are you coming to the expo?", chats[0].lastMessage)
        assertEquals(1, chats[0].unreadCount)
        // The account the view model selects is the signed-in one.
        assertEquals("u-alice", viewModel.selectedAccount?.id)
    }

    @Test
    fun aMessageSentInAConversationComesBackAsMineAndMovesItsChatToTheTop() {
        viewModel.onStart()
        awaitChats { it.size == 2 }
        // The subscription is made before the send so the echoed message is not missed.
        // firstOrError completes the future on the first mapped message, and the !! fails if the
        // mapper returns null.
        val received = chatsRepository.observeNewChannelMessages(LOUNGE)
            .map { messageMapper.mapMessage(it)!! }
            .firstOrError()
            .toFuture()
        // A three-second pause between subscribing and sending gives the observer time to be
        // listening before the message goes out.
        Thread.sleep(3_000)

        // blockingGet waits until the send call itself completes.
        chatsRepository.sendTextMessage(LOUNGE, "See you at the lounge", emptyList()).blockingGet()

        // The future gives up after 20 seconds with a TimeoutException.
        val message = received.get(20, TimeUnit.SECONDS) as TextMessage
        assertEquals("See you at the lounge", message.text)
        assertEquals(MessageStatus.SENT, message.status)
        assertEquals("Alice Martin", (message.sender as UserParticipant).name)
        // The lounge moves to the top once its last message becomes the one just sent.
        val chats = awaitChats { it.firstOrNull()?.lastMessage == "See you at the lounge" }
        assertEquals("Food Expo lounge", chats[0].name)
    }

    /** Waits until the view model's chats (placeholders left out) match [done], and returns them. */
    private fun awaitChats(done: (List<Chat>) -> Boolean): List<Chat> {
        // The deadline is 20 seconds from the first poll.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Only Chat items count, so placeholders are left out before done() sees the list.
            val chats = viewModel.state.chats.filterIsInstance<Chat>()
            if (done(chats)) return chats
            // check throws IllegalStateException once the deadline passes, printing the whole
            // state.
            check(System.currentTimeMillis() < end) { "chats never arrived: ${viewModel.state}" }
            // Polls every 100 ms.
            Thread.sleep(100)
        }
    }
}
