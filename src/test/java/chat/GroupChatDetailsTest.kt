/*
 * Exercises GroupChatDetailViewModel on the chat client from ChatBackend, built with the real
 * mappers and converters. The test loads the lounge's details and checks its title, its members
 * with their admin flags, and that it can be edited. It then subscribes to observeRetries(), calls
 * startDirectChat(), and checks the single value emitted and the membership flag in the server's
 * store. awaitState polls the view model while idling the main looper, so work posted there runs.
 */
package chat

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.feature.chat.chatroom.ChatRoomRedirectionMapper
import com.dravono.apps.feature.chat.chatroom.ExhibitorChatEventMapper
import com.dravono.apps.feature.chat.chatroom.ProfileRedirectionMapper
import com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailViewModel
import groupchat.GroupChatState
import groupchat.ParticipantItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import people.converter.ConnectionStatusConverter
import people.converter.PersonConverter
import people.converter.PersonStatusConverter
import people.converter.ProfileConverter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A chat's details on the group details' view model: Alice opens the lounge's details and
 * sees its name and members, Bob marked as its admin; she leaves it, and the server has her out.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatDetailsTest {
    private lateinit var backend: ChatBackend

    @After
    fun stop() = backend.stop()

    @Test
    fun theGroupsMembersAreListedAndAliceLeavesIt() {
        backend = ChatBackend()
        // The same Android resources are shared by both mappers below.
        val resources = ResourceProvider(backend.app.context.resources)
        val viewModel = GroupChatDetailViewModel(
            ChatBackend.LOUNGE,
            backend.dependencies,
            backend.chatsRepository,
            backend.accountManager,
            backend.participantConverter,
            ProfileRedirectionMapper(),
            ChatRoomRedirectionMapper(ProfileConverter(PersonConverter(PersonStatusConverter(ConnectionStatusConverter()))), resources),
            ExhibitorChatEventMapper(resources),
        )
        viewModel.loadChannelDetails()
        // A non-null title marks the details as loaded.
        val loaded = awaitState(viewModel) { it.title != null }
        assertEquals("Food Expo lounge", loaded.title)
        // Only participant items are compared; any other item in the list is ignored.
        val members = loaded.items.filterIsInstance<ParticipantItem>()
        // A set is used, so member order does not matter. Each pair is a name and whether that
        // member is an admin.
        assertEquals(setOf("Alice Martin" to false, "Bob Durand" to true), members.map { it.participant.name to it.isAdmin }.toSet())
        assertTrue(loaded.canEdit)

        // Emissions may arrive off the test thread, so the list is thread-safe for the poll below.
        val retries = CopyOnWriteArrayList<Int>()
        // The test subscribes before the call below, so an emission during it is not missed.
        viewModel.observeRetries().subscribe { retries.add(it) }
        viewModel.startDirectChat()
        awaitState(viewModel) { retries.isNotEmpty() }
        // Exactly one value, 2, is expected.
        assertEquals(listOf(2), retries)
        // The server's own record for the signed-in member's lounge membership must now be marked
        // as left.
        assertEquals(true, backend.app.server.store.find("chatChannelUsers", "cu-alice-lounge")!!["hasLeaved"])
    }

    private fun awaitState(viewModel: GroupChatDetailViewModel, done: (GroupChatState) -> Boolean): GroupChatState {
        val end = System.currentTimeMillis() + 20_000
        // State is read only after isStateInitialized() is true, so the condition is never tested
        // on a state that is not set yet.
        while (!viewModel.isStateInitialized() || !done(viewModel.state)) {
            // After 20 seconds this throws, printing the state, or null if none was ever set.
            check(System.currentTimeMillis() < end) { "never reached: ${if (viewModel.isStateInitialized()) viewModel.state else null}" }
            // Idling the main looper runs the view model's main-thread work between polls.
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return viewModel.state
    }
}
