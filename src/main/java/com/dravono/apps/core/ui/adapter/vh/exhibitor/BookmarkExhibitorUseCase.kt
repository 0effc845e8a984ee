/*
 * Toggles an exhibitor bookmark optimistically. The suspend toggle checks login and network, then
 * publishes the flipped state through the communicator and calls the repository. On success it
 * publishes the repository's result; on failure it republishes the original state and rethrows.
 * The flow variant builds the toggle input from an exhibitor model and emits that model carrying
 * the repository value. It passes an optimistically toggled copy to withInitialValue and the
 * unchanged exhibitor to withFallback.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor

import app.exhibitor.BookmarkContext
import app.exhibitor.BookmarkUpdate
import app.exhibitor.ExhibitorBookmarkState
import com.dravono.apps.core.common.withFallback
import com.dravono.apps.core.common.withInitialValue
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.data.repository.ExhibitorBookmarkRepository2 as BookmarkExhibitorRepository
import exceptions.ReasonedException
import exhibitor.ui.ExhibitorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.q
import appstate.StateManager
import app.exhibitor2.BookmarkToggleHelper
import java.net.UnknownHostException

class BookmarkExhibitorUseCase(
    private val stateManager: StateManager,
    private val sessionManager: AuthSession,
    private val bookmarkExhibitorRepository: BookmarkExhibitorRepository,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
) {

    suspend fun toggleExhibitorBookmark(
        currentExhibitorBookmarkState: ExhibitorBookmarkState,
    ): ExhibitorBookmarkState {
        // This runs before any publish. A logged-out user gets ReasonedException, and a device
        // without network gets UnknownHostException, with no optimistic state ever shown.
        checkPreconditions()
        val newIsBookmarkedValue = !currentExhibitorBookmarkState.isBookmarked
        // This is the optimistic publish, so observers see the flipped value before the repository
        // answers. For example, false becomes true.
        exhibitorBookmarkCommunicator.publish(
            currentExhibitorBookmarkState.copy(isBookmarked = newIsBookmarkedValue),
        )

        // runCatching holds on to the exception, so the rollback publish below can run before the
        // exception is rethrown.
        val resultBookmarkExhibitor = runCatching {
            bookmarkExhibitorRepository.bookmarkExhibitor(
                exhibitorId = currentExhibitorBookmarkState.exhibitorId,
                bookmarkContext = currentExhibitorBookmarkState.bookmarkContext,
            )
        }

        // Publishes the repository's isBookmarked, which may differ from the optimistic value. The
        // exhibitor id and context come from the current state.
        resultBookmarkExhibitor.onSuccess { exhibitorBookmarkState ->
            exhibitorBookmarkCommunicator.publish(
                currentExhibitorBookmarkState.copy(isBookmarked = exhibitorBookmarkState.isBookmarked),
            )
        }

        // Rollback: on any failure, observers get the pre-toggle state back.
        if (resultBookmarkExhibitor.exceptionOrNull() != null) {
            exhibitorBookmarkCommunicator.publish(currentExhibitorBookmarkState)
        }

        // Returns the repository state, or rethrows the exception caught above.
        return resultBookmarkExhibitor.getOrThrow()
    }

    private fun checkPreconditions() {
        if (!sessionManager.isLoggedIn()) {
            throw ReasonedException()
        }
        if (!stateManager.isNetworkAvailable()) {
            throw UnknownHostException()
        }
    }

    fun toggleExhibitorBookmarkFlow(exhibitor: ExhibitorModel): Flow<ExhibitorModel> {
        val initialContext = exhibitor.context
        // These lines sit outside the flow builder, so requireAvailable runs when the flow is
        // built, not when it is collected.
        val initialBookmarkState = BookmarkToggleHelper.requireAvailable(exhibitor.context.bookmark)
        // This block runs only on collection. It toggles through the suspend method and emits the
        // exhibitor with a Bookmarked state holding the repository result.
        return flow {
            val currentExhibitorBookmarkState = toExhibitorBookmarkState(
                exhibitor = exhibitor,
                bookmarkStateAvailable = initialBookmarkState,
            )
            val updatedExhibitorBookmarkState = toggleExhibitorBookmark(currentExhibitorBookmarkState)
            emit(
                exhibitor.copy(
                    context = initialContext.withBookmarkState(
                        BookmarkState.Available.Bookmarked(
                            isBookmarked = updatedExhibitorBookmarkState.isBookmarked,
                        ),
                    ),
                ),
            )
        }
            .withInitialValue(
                exhibitor.copy(
                    context = initialContext.withBookmarkState(
                        BookmarkToggleHelper.toggle(initialBookmarkState),
                    ),
                ),
            )
            .withFallback(exhibitor)
            .q()
    }

    /**
     * Each branch copies its own subtype, so the update keeps its Community or Event variant and
     * only the bookmark changes.
     */
    private fun BookmarkUpdate.withBookmarkState(
        state: BookmarkState.Available,
    ): BookmarkUpdate =
        when (this) {
            is BookmarkUpdate.Community -> copy(bookmark = state)
            is BookmarkUpdate.Event -> copy(bookmark = state)
        }

    /**
     * Community bravano map to CommunityContext; event bravano carry their eventId.
     */
    private fun toExhibitorBookmarkState(
        exhibitor: ExhibitorModel,
        bookmarkStateAvailable: BookmarkState.Available,
    ): ExhibitorBookmarkState =
        ExhibitorBookmarkState(
            exhibitorId = exhibitor.id,
            isBookmarked = BookmarkStateMapper.isBookmarked(bookmarkStateAvailable),
            bookmarkContext = when (val context = exhibitor.context) {
                is BookmarkUpdate.Community ->
                    BookmarkContext.CommunityContext
                is BookmarkUpdate.Event ->
                    BookmarkContext.EventContext(context.eventId)
            },
        )
}
