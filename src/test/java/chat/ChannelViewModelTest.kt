/*
 * Drives ChannelViewModel against the chat server that ChatBackend signs in to, with a fresh
 * ChatBackend built at the start of each test and stopped after it. Each check polls the view
 * model through awaitState, which pumps Robolectric's main looper until a condition on the state
 * holds. The view model is then built a second time on the same backend to show that what the
 * first one did is kept beyond its own state. The lazy state manager and resources read backend,
 * so they must not be touched before a test assigns it.
 */
package chat

import account.unused
import app.chat.model.DateHeader
import app.chat.model.MessageStatus
import app.chat.model.TextMessage
import app.chat3.VideoCallRoomMapper
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.feature.chat.chatroom.ChatApiFacade
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import com.dravono.apps.feature.chat.chatroom.ChatRoomRedirectionMapper
import com.dravono.apps.feature.chat.chatroom.ExhibitorChatEventMapper
import com.dravono.apps.feature.chat.chatroom.channel.ChannelViewModel
import com.dravono.apps.feature.chat.chatroom.channel.ChannelViewState
import com.dravono.apps.feature.chat.chatroom.channel.MessagePositionCalculator
import com.dravono.apps.feature.chat.chatroom.channel.MessagePositionResolver
import com.dravono.apps.feature.chat.video.ParticipantMapper
import eventdate.EventDateFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import people.converter.ConnectionStatusConverter
import people.converter.PersonConverter
import people.converter.PersonStatusConverter
import people.converter.ProfileConverter
import uploadinfo.FileUploadInfoResolver

/**
 * Chat in a room on the channel screen's view model, against the stand-in server: Alice
 * opens her conversation with Bob, its messages load under their day's header, and a message she
 * sends is listed as sent and kept by the server.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelViewModelTest {
    private lateinit var backend: ChatBackend
    /**
     * Lazy because backend is assigned inside each test; it is first read in channelViewModel. The
     * view model and every facade from the factory get this one StateManager.
     */
    private val stateManager by lazy { backend.onlineStateManager() }
    private val resources by lazy { ResourceProvider(backend.app.context.resources) }

    @After
    fun stop() = backend.stop()

    @Test
    fun aConversationOpensWithItsMessagesAndAMessageSentIsKept() {
        backend = ChatBackend()
        val viewModel = channelViewModel(ChatRoomKey.WithChannelId(CONVERSATION, publicChannel = false))

        // The state stays uninitialized until the first load emits, which is why awaitState checks
        // isStateInitialized before reading it.
        viewModel.run()
        awaitState(viewModel) { state -> state.texts().contains("Are you coming to the expo?") }
        // Items run newest first, as the order asserted below shows, so the day's header for the
        // loaded message sits at the end.
        assertTrue(viewModel.state.items.last() is DateHeader)

        viewModel.sendTextMessage("See you at the stand", emptyList())
        // Waits for the SENT status, not just the text, so the assertion runs once the send has
        // completed for the view model.
        val sent = awaitState(viewModel) { state ->
            state.items.filterIsInstance<TextMessage>().any { it.text == "See you at the stand" && it.status == MessageStatus.SENT }
        }.items.filterIsInstance<TextMessage>()
        // Exactly two text messages are expected, the new one ahead of the older one.
        assertEquals(listOf("See you at the stand", "Are you coming to the expo?"), sent.map { it.text })

        // A second view model on the same backend loads the conversation again; finding the text
        // there shows the message outlived the first view model.
        val reopened = channelViewModel(ChatRoomKey.WithChannelId(CONVERSATION, publicChannel = false))
        reopened.run()
        awaitState(reopened) { state -> state.texts().contains("See you at the stand") }
    }

    @Test
    fun acceptingAnInvitationJoinsThePublicChannel() {
        backend = ChatBackend()
        // Alice has left the lounge: she is back only once she accepts.
        backend.app.server.store.update("chatChannelUsers", "cu-alice-lounge", mapOf("hasLeaved" to true))
        val viewModel = channelViewModel(ChatRoomKey.WithChannelId(ChatBackend.LOUNGE, publicChannel = true))
        viewModel.run()
        awaitState(viewModel) { state -> state.texts().contains("Welcome to the lounge!") }
        // The channel's messages are readable even though the user is not a member.
        assertFalse(viewModel.isCurrentUserMember())

        viewModel.acceptInvitation()
        // Membership is read from the view model itself, not from the state passed in, so the wait
        // also covers the accept call completing.
        awaitState(viewModel) { viewModel.isCurrentUserMember() && it.texts().contains("Welcome to the lounge!") }

        val reopened = channelViewModel(ChatRoomKey.WithChannelId(ChatBackend.LOUNGE, publicChannel = true))
        reopened.run()
        awaitState(reopened) { state -> state.texts().contains("Welcome to the lounge!") }
        // A fresh load still reports membership, so accepting changed the server's record and not
        // just local state.
        assertTrue(reopened.isCurrentUserMember())
    }

    private fun ChannelViewState.texts() = items.filterIsInstance<TextMessage>().map { it.text }

    /**
     * Polls up to 20 000 ms, idling the main looper so posted work runs and sleeping 50 ms so
     * background threads progress. On timeout, check throws with the last state, or null if none
     * was ever emitted.
     */
    private fun awaitState(viewModel: ChannelViewModel, done: (ChannelViewState) -> Boolean): ChannelViewState {
        val end = System.currentTimeMillis() + 20_000
        while (!viewModel.isStateInitialized() || !done(viewModel.state)) {
            check(System.currentTimeMillis() < end) { "never reached: ${if (viewModel.isStateInitialized()) viewModel.state else null}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return viewModel.state
    }

    private fun channelViewModel(key: ChatRoomKey) = ChannelViewModel(
        key,
        backend.dependencies,
        DateProvider(),
        EventDateFormatter(DateProvider(), backend.app.context),
        ChatApiFacade.Factory { backend.chatApiFacade(it, stateManager) },
        VideoCallRoomMapper(),
        backend.chatsRepository,
        stateManager,
        FileUploadInfoResolver(backend.app.context),
        MessagePositionCalculator(MessagePositionResolver()),
        resources,
        ChatRoomRedirectionMapper(ProfileConverter(PersonConverter(PersonStatusConverter(ConnectionStatusConverter()))), resources),
        ExhibitorChatEventMapper(resources),
        SupportHandlerWithErrorConversion(unused(), unused(), resources),
        unused(),
        ParticipantMapper(),
    )

    private companion object {
        // Id of the one-to-one conversation in the server's data.
        const val CONVERSATION = "22222222-2222-4222-8222-222222222222"
    }
}
