package chat

import chatdata.ChatOwner
import com.dravono.apps.feature.chat.chatroom.ChannelIdResolver
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import com.dravono.apps.feature.chat.chatroom.ChatRoomLoadState
import com.dravono.apps.feature.chat.chatroom.ChatRoomMode
import com.dravono.apps.feature.chat.chatroom.ChatRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Opening a chat room (ChatRoomViewModel) on the app's chat client against the stand-in server:
 * the room is opened as the signed-in person's chat account that is a member of the channel.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomViewModelTest {
    private val backend = ChatBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aChannelOpensAsTheAccountThatOwnsItsMembership() {
        backend.accountManager.setAccount(backend.participantConverter.convert("u-someone-else"))
        val viewModel = ChatRoomViewModel(
            backend.dependencies,
            ChatRoomMode.Channel(ChatBackend.LOUNGE, public = true, asSelfUser = false, title = null, initVideo = false),
            backend.accountManager,
            backend.chatsRepository,
            backend.participantConverter,
        )

        viewModel.onStart()

        val end = System.currentTimeMillis() + 20_000
        while (viewModel.state.chatRoomContent != ChatRoomLoadState.CHANNEL_CONTENT) {
            check(System.currentTimeMillis() < end) { "the room never opened" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals("u-alice", backend.accountManager.getAccountId())
        assertEquals(listOf(ChatOwner("u-alice", true)), runBlocking { backend.chatsRepository.getChannelOwners(ChatBackend.LOUNGE) })
    }

    /** A 1:1 chat opened from Bob's profile (ChannelIdResolver on createChannel) is the room Alice and Bob already share. */
    @Test
    fun aChatWithBobOpensTheRoomTheyShare() {
        val resolver = ChannelIdResolver(ChatRoomKey.WithUserId("u-bob", "e-food-live"), backend.chatsRepository, Dispatchers.IO)

        assertEquals("22222222-2222-4222-8222-222222222222", runBlocking { resolver.resolveChannelId() })
    }
}
