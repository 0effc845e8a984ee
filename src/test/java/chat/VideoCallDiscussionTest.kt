package chat

import app.chat.model.VonageCallRoom
import app.chat.video.AudioTracker
import app.chat3.VideoCallRoomMapper
import app.chat.video.ConnectionDataParser
import app.chat.video.VideoCallController
import app.model.SimplePersonData
import app.model.SimpleUser
import app.videocall.StageType
import app.videocall.VonageVideoConfig
import com.dravono.apps.feature.chat.video.ParticipantMapper
import com.dravono.apps.feature.chat.video.ParticipantsCommunicator
import com.dravono.apps.feature.chat.video.VonageChatViewModel
import com.dravono.apps.feature.chat.video.VonageParticipant
import discussion.DiscussionCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A session's video call room on the call's view model, against the stand-in chat server:
 * once the call is set up, its state carries the session's live discussion, which the call's chat
 * button opens.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallDiscussionTest {
    private lateinit var backend: ChatBackend

    @After
    fun stop() = backend.stop()

    @Test
    fun theCallOffersTheSessionsDiscussion() {
        backend = ChatBackend()
        // The lounge is the opening keynote's discussion.
        backend.app.server.store.update("chatChannels", ChatBackend.LOUNGE, mapOf("externalLinks" to listOf(mapOf("id" to SESSION, "type" to "PLANNING"))))
        // The controller shares the backend's exception handler and scheduler provider with the
        // view model's dependencies.
        val controller = VideoCallController(backend.app.context, backend.dependencies.exceptionHandler, ConnectionDataParser(), AudioTracker(), backend.dependencies.schedulerProvider)
        val config = VonageVideoConfig(SESSION, "vonage-session", "token", "key", StageType.ROUNDTABLE, "Opening keynote", null, false)
        val alice = VonageParticipant.User(SimpleUser("alice", SimplePersonData("Alice", "Martin", null, null, null), null, false))
        val viewModel = VonageChatViewModel(backend.dependencies, config, alice, controller, backend.chatsRepository, DiscussionCreator(), ParticipantMapper())

        viewModel.attachCommunicator(ParticipantsCommunicator(), null)

        // Polls for up to 20 seconds, running the main looper's pending tasks and then sleeping 50
        // ms on each pass; on timeout, check throws with the current state.
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.state.liveDiscussion == null) {
            check(System.currentTimeMillis() < end) { "no discussion: ${viewModel.state}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // The discussion's id and name must be those of the lounge, the channel that was given the
        // link above.
        assertEquals(ChatBackend.LOUNGE to "Food Expo lounge", viewModel.state.liveDiscussion!!.let { it.id to it.name })
    }

    /** The room's call button (ChatsRepository.createVideoCallRoom, as ChannelViewModel maps it): a Vonage room the call screen joins. */
    @Test
    fun aCallStartedInARoomHasItsVonageSession() {
        backend = ChatBackend()

        val room = VideoCallRoomMapper().toDomain(backend.chatsRepository.createVideoCallRoom(ChatBackend.LOUNGE).blockingGet())

        // The failure message is room.toString(); the is check also smart-casts room, so hasEnded
        // and sessionId can be read.
        assertTrue(room.toString(), room is VonageCallRoom && !room.hasEnded() && room.sessionId.isNotEmpty())
    }

    private companion object {
        const val SESSION = "p-opening"
    }
}
