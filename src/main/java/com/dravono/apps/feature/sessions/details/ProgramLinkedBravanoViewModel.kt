/*
 * Loads the exhibitors linked to one session as a single page of rows and lets the user toggle
 * their bookmarks. The source depends on the session context: community sessions read the
 * repository's speakers, and event sessions read its attendees for the context's event id.
 * onInitialize sets the event id and starts a refresh, which has the paging base pull from
 * createPageSource. A bookmark toggle replaces the matching row in the current state, and load or
 * toggle failures become an error message in the state.
 */
package com.dravono.apps.feature.sessions.details

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagingListViewModel
import com.dravono.apps.core.ui.utils.eventId
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import exhibitor.ui.EventExhibitorMapper
import exhibitor.ui.ExhibitorModel
import exhibitor.ui.ExhibitorRowBase
import io.reactivex.rxjava3.core.Observable
import app.exhibitor.Exhibitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

class ProgramLinkedBravanoViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val exhibitorConverter: EventExhibitorMapper,
    private val sessionRepository: SessionRepository,
    @Assisted private val sessionId: String,
    @Assisted private val sessionContext: SessionContext
) : PagingListViewModel<ExhibitorRowBase>(baseDependencies) {

    /**
     * The when is an expression with no else branch, so it must cover every SessionContext case; a
     * new case will not compile until it is handled here.
     */
    private fun observeBravano(
        sessionContext: SessionContext,
        sessionId: String
    ): Flow<List<Exhibitor>> = when (sessionContext) {
        is SessionContext.Community -> sessionRepository.getSessionSpeakers(sessionId)
        is SessionContext.Event -> sessionRepository.getSessionAttendees(sessionId, sessionContext.eventId)
    }

    override fun onInitialize() {
        super.onInitialize()
        setEventId(sessionContext.eventId)
        refresh(false)
    }

    private fun showError(throwable: Throwable) {
        val message = uiResources.getErrorMessage(throwable)
        postState(state.copy(errorMessage = ErrorMessage(message = message)))
    }

    /**
     * The whole list becomes one page, and each new emission of the repository flow produces a
     * fresh page.
     */
    override fun createPageSource(): Observable<PageResponse<ExhibitorRowBase>> {
        return observeBravano(sessionContext, sessionId)
            .map { users ->
                users.map { user -> exhibitorConverter.map(user) }
            }
            .map { convertedUsers -> PageResponse.of<ExhibitorRowBase>(convertedUsers) }
            .asObservable()
    }

    override fun onPageError(throwable: Throwable) {
        val message = uiResources.getErrorMessage(throwable)
        // Unlike showError, this also passes the throwable on to postState.
        postState(state.copy(errorMessage = ErrorMessage(message = message)), throwable)
    }

    /**
     * Only ExhibitorModel rows with the same id are replaced, so order and size stay the same and
     * an unknown id leaves the items unchanged.
     */
    private fun updateExhibitor(exhibitor: ExhibitorModel) {
        val updatedItems = state.items.map { current ->
            if ((current is ExhibitorModel) && current.id == exhibitor.id) {
                exhibitor
            } else {
                current
            }
        }
        // A successful toggle also clears any earlier error message.
        updateState(state.copy(items = updatedItems, errorMessage = null))
    }

    /**
     * The flow is collected in viewModelScope, so the toggle stops when the ViewModel is cleared,
     * and every emitted exhibitor is written back into the list.
     */
    fun toggleBookmarkExhibitor(exhibitor: ExhibitorModel) {
        viewModelScope.launch {
            bookmarkExhibitorUseCase.toggleExhibitorBookmarkFlow(exhibitor)
                .catch { throwable ->
                    showError(throwable)
                }
                .collect { updatedExhibitor ->
                    updateExhibitor(updatedExhibitor)
                }
        }
    }

    @AssistedFactory
    interface Factory {

        fun create(
            sessionId: String,
            sessionContext: SessionContext
        ): ProgramLinkedBravanoViewModel
    }
}
