/*
 * Builds LiveDiscussionViewModel for the lounge on the chat client from ChatBackend, starts it,
 * and polls until its state is Loaded. The tabs must then match the channel's enabled interactions
 * exactly, in order.
 */
package chat

import com.dravono.apps.feature.chat.chatroom.ChatRoomTab
import com.dravono.apps.feature.chat.chatroom.live.InteractionMapper
import com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionState
import com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Joining a session's live discussion: its tabs are the channel's enabled interactions
 * as the stand-in server holds them (the lounge: chat and questions, polls off).
 */
@RunWith(RobolectricTestRunner::class)
class LiveDiscussionViewModelTest {
    private val backend = ChatBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theDiscussionShowsATabPerEnabledInteraction() {
        val viewModel = LiveDiscussionViewModel(ChatBackend.LOUNGE, backend.chatsRepository, InteractionMapper(), backend.accountManager, backend.dependencies)

        // Loading starts here and finishes asynchronously.
        viewModel.onStart()

        val end = System.currentTimeMillis() + 20_000
        // The test polls every 50 ms for up to 20 seconds, running main-looper work each time so
        // results posted there land.
        while (viewModel.state !is LiveDiscussionState.Loaded) {
            check(System.currentTimeMillis() < end) { "the discussion never loaded: ${viewModel.state}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // The list must be equal in order and in size, so an extra tab, such as one for polls,
        // fails the test.
        assertEquals(
            listOf(ChatRoomTab.ChatChannel(ChatBackend.LOUNGE), ChatRoomTab.Question(ChatBackend.LOUNGE)),
            (viewModel.state as LiveDiscussionState.Loaded).tabs,
        )
    }
}
