/*
 * Exercises QuestionsViewModel on the lounge, with facades built through a factory that
 * ChatBackend backs. The test waits for the single seeded question and asks a new one, waiting
 * until its sending state reads SENT. It then votes on the seeded question and checks both scores
 * in list order. awaitState polls the view model's state while idling the main looper, and
 * questions() reduces a state to its question messages.
 */
package chat

import app.chat.model.MessageStatus
import chat.questions.QuestionItem
import chat.questions.QuestionsViewModel
import chat.questions.QuestionsViewState
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.feature.chat.chatroom.ChatApiFacade
import com.dravono.apps.feature.chat.chatroom.ChatRoomRedirectionMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import people.converter.ConnectionStatusConverter
import people.converter.PersonConverter
import people.converter.PersonStatusConverter
import people.converter.ProfileConverter

/**
 * A session's Q&A on the questions screen's view model, against the stand-in server: Alice
 * opens the lounge's questions, asks her own, and votes on Bob's, which stays first by its score.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsViewModelTest {
    private val backend = ChatBackend()
    /**
     * One state manager is made per test and shared by each facade the factory creates.
     */
    private val stateManager = backend.onlineStateManager()
    private val resources = ResourceProvider(backend.app.context.resources)

    @After
    fun stop() = backend.stop()

    @Test
    fun aQuestionAskedIsListedAndAVoteRaisesTheScore() {
        // The factory lambda builds each facade for the key it is given, on the same backend and
        // state manager.
        val viewModel = QuestionsViewModel(
            ChatBackend.LOUNGE,
            backend.dependencies,
            backend.app.context,
            ChatApiFacade.Factory { backend.chatApiFacade(it, stateManager) },
            DateProvider(),
            ChatRoomRedirectionMapper(ProfileConverter(PersonConverter(PersonStatusConverter(ConnectionStatusConverter()))), resources),
        )

        viewModel.onStart()
        // Before anything is asked, the list must hold exactly the one seeded question.
        awaitState(viewModel) { it.questions().map { q -> q.text } == listOf("When does the cheese tasting start?") }

        viewModel.sendQuestion("Is there parking?", emptyList())
        // sending tracks the question being sent; the test waits until its status becomes SENT.
        val asked = awaitState(viewModel) { it.sending?.status == MessageStatus.SENT }
        assertEquals("Is there parking?", asked.sending!!.text)
        // A set is used here because the order of the two questions is only checked after the
        // vote.
        assertEquals(setOf("When does the cheese tasting start?", "Is there parking?"), asked.questions().map { it.text }.toSet())

        // The vote goes to the seeded question, looked up by its text in the current state.
        viewModel.voteQuestion(asked.questions().first { it.text == "When does the cheese tasting start?" })
        // The test waits until some question shows the vote.
        val voted = awaitState(viewModel) { state -> state.questions().any { it.didVote } }.questions()
        // The voted question rises from 2 to 3 and stays ahead of the new question at 0.
        assertEquals(listOf("When does the cheese tasting start?" to 3, "Is there parking?" to 0), voted.map { it.text to it.score })
    }

    /**
     * Only QuestionItem entries are kept; each is unwrapped to its message.
     */
    private fun QuestionsViewState.questions() = items.filterIsInstance<QuestionItem>().map { it.message }

    private fun awaitState(viewModel: QuestionsViewModel, done: (QuestionsViewState) -> Boolean): QuestionsViewState {
        val end = System.currentTimeMillis() + 20_000
        // The state is only read once initialized. The test polls every 50 ms and runs posted
        // main-looper work between checks.
        while (!viewModel.isStateInitialized() || !done(viewModel.state)) {
            // After 20 seconds this throws, printing the state, or null if none was ever set.
            check(System.currentTimeMillis() < end) { "never reached: ${if (viewModel.isStateInitialized()) viewModel.state else null}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return viewModel.state
    }
}
