/*
 * Loads a public channel's details for the current account and turns them into screen sections: a
 * Divider placeholder while loading, then an optional DescriptionSection and a ProgramSection
 * holding every session. onStart posts the placeholder, subscribes to bookmark changes from the
 * store, and calls run, which is also the refresh entry point. Both bookmark toggles and external
 * bookmark updates go through updateProgram, which swaps matching programs inside the current
 * sections and clears the refresh flag and the error. Failures are logged and posted as an
 * ErrorMessage.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import chatdata.ChatDetailsQueryData
import app.chat.ChatDetailsViewState
import app.chat.replaceMatchingPrograms
import app.chat.model.DescriptionSection
import app.chat.model.Divider
import app.chat.model.ProgramSection
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.utils.toSessionFilter
import app.chat3.ChatAccountManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.listing.Program
import app.listing.ProgramCard
import app.listing.SessionDetailsMapper
import rxextensions.asObservable
import session.SessionBookmarkState
import timber.log.Timber

class ChatDetailsViewModel @AssistedInject constructor(
    @Assisted private val channelId: String,
    baseDependencies: BaseDependencies,
    private val chatsRepository: ChatsRepository,
    private val accountCommunicator: ChatAccountManager,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
    private val sessionContextEditor: SessionContextEditor,
    private val sessionBookmarkCommunicator: SessionBookmarkStore
) : BaseViewModel<ChatDetailsViewState>(baseDependencies),
    Callback {

    override fun onStart() {
        super.onStart()

        updateState(
            ChatDetailsViewState(
                sections = listOf(Divider)
            )
        )

        // The bookmark store's updates can come from elsewhere; each one is checked against the
        // programs currently shown.
        addDisposable(
            sessionBookmarkCommunicator.observeSessionBookmarks()
                .subscribeBy(onNext = ::onProgramBookmarkStateUpdated)
        )

        run()
    }

    override fun run() {
        // The loaded content is dropped and only the placeholder is shown again until new details
        // arrive.
        postState(
            ChatDetailsViewState(
                sections = listOf(Divider),
                isRefreshing = true
            )
        )

        // The account id is fetched first and then feeds the channel request through flatMap. Both
        // run on the io scheduler, and results come back on the main thread.
        val observable =
            accountCommunicator.getAccountId()
                .asObservable()
                .flatMap { accountId -> chatsRepository.getPublicChannelDetails(accountId, channelId) }
                .subscribeOn(analytics.io())
                .observeOn(analytics.mainThread())

        addDisposable(
            observable.subscribeBy(onError = ::onError, onNext = ::onChatDetails)
        )
    }

    fun bookmarkProgram(program: Program) {
        // Whatever program the toggle emits replaces any shown program with the same id.
        val observable = bookmarkProgramUseCase.toggleBookmarkProgram(program)
            .subscribeOn(analytics.io())
            .observeOn(analytics.mainThread())

        addDisposable(
            observable.subscribeBy(onError = ::onProgramBookmarkError, onNext = { updatedProgram ->
                updateProgram(updatedProgram) { it.id == updatedProgram.id }
            })
        )
    }

    private fun onProgramBookmarkStateUpdated(sessionBookmarkState: SessionBookmarkState) {
        val matchesSession: (Program) -> Boolean = { isMatchingSession(sessionBookmarkState, it) }

        // Find program to edit and extract
        val programToEdit = state.sections
            .filterIsInstance<ProgramSection>()
            .flatMap { it.card.programs }
            .filterIsInstance<Program>()
            .find(matchesSession)

        // Update program with new session data
        if (programToEdit != null) {
            // The copy keeps every field except sessionContext, which is rebuilt with the store's
            // bookmark flag.
            val editedProgram = programToEdit.copy(
                sessionContext = sessionContextEditor.applyBookmark(
                    isBookmarked = sessionBookmarkState.isBookmarked,
                    sessionContext = programToEdit.sessionContext
                )
            )

            updateProgram(editedProgram, matchesSession)
        }
    }

    private fun onChatDetails(queryData: ChatDetailsQueryData) {
        // No description section without a channel name or without a description
        val descriptionSection = with(queryData.channel) {
            // A missing description only drops the description section; the sessions are still
            // posted.
            name?.let { channelName ->
                DescriptionSection(
                    channelName = channelName,
                    description = description ?: return@let null,
                    eventTitle = queryData.eventTitle
                )
            }
        }

        // Every session is mapped, so totalCount equals the mapped count; for example, 4 sessions
        // give totalCount 4. With no sessions, an empty ProgramSection is still posted.
        val programs = queryData.sessions.map(sessionDomainToUiDataConverter::toSession)
        val programSection = ProgramSection(
            card = ProgramCard(
                programs = programs,
                totalCount = programs.size,
                isExpandable = false
            )
        )

        // listOfNotNull drops a missing description section, and this list replaces the Divider
        // placeholder.
        postState(
            state.copy(
                isRefreshing = false,
                sections = listOfNotNull(descriptionSection, programSection)
            )
        )
    }

    private fun onError(ex: Throwable) {
        Timber.d(ex)
        val errorMessage = uiResources.getErrorMessage(ex)

        // The sections are left untouched, so an error after run() keeps the Divider placeholder
        // on screen.
        postState(
            state.copy(
                isRefreshing = false,
                errorMessage = ErrorMessage(message = errorMessage)
            )
        )
    }

    private fun isMatchingSession(
        sessionBookmarkState: SessionBookmarkState,
        program: Program
    ): Boolean =
        program.id == sessionBookmarkState.sessionId &&
            sessionBookmarkState.sessionFilter == program.sessionContext.toSessionFilter()

    private fun onProgramBookmarkError(error: Throwable) {
        Timber.e(error, "Error bookmarking program!")

        val errorMessage = when {
            // When handleError returns true, no message is shown, and errorMessage becomes null,
            // which also clears any earlier message.
            handleError(error) -> null

            else -> uiResources.getErrorMessage(error)
        }

        postState(
            state.copy(
                isRefreshing = false,
                errorMessage = errorMessage?.let { ErrorMessage(message = it) }
            )
        )
    }

    private fun updateProgram(program: Program, predicate: (Program) -> Boolean) {
        // The same predicate picks which programs are replaced; for a toggle that means matching
        // on id alone.
        val sections = state.sections
            .replaceMatchingPrograms(program, predicate)

        postState(
            state.copy(sections = sections, isRefreshing = false, errorMessage = null)
        )
    }

    /**
     * Dagger generates this factory. channelId is supplied at call time, and every other
     * constructor parameter is injected.
     */
    @AssistedFactory
    interface ChatDetailsViewModelFactory {
        fun create(channelId: String): ChatDetailsViewModel
    }
}
