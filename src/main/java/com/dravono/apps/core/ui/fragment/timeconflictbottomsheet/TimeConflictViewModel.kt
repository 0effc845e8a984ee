/*
 * Loads the agenda items that overlap a meeting or a session and posts them as the sheet's state.
 * onInitialize sets the event id, posts a loading state with no items, then calls loadConflicts.
 * loadConflicts picks the meeting source or the session source by the init data and collects it in
 * viewModelScope. Each emission is converted to list items and posted as a loaded state. A failure
 * keeps the items already shown, adds an error message and ends the collection.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/** What the time-conflict sheet was opened for: a meeting or a session of an event. */
sealed class TimeConflictInitData {
    /**
     * Both cases carry this, so onInitialize can set the event id without checking which case it
     * has.
     */
    abstract val eventId: String

    data class ForMeeting(override val eventId: String, val meetingId: String) : TimeConflictInitData()
    data class ForSession(override val eventId: String, val sessionId: String) : TimeConflictInitData()
}

/**
 * The time-conflict sheet's view model: loads the signed-in user's agenda items that overlap the
 * meeting or session, as list items.
 */
class TimeConflictViewModel(
    baseDependencies: BaseDependencies,
    private val initData: TimeConflictInitData,
    private val meetingsRepository: MeetingsRepository,
    private val sessionRepository: SessionRepository,
    private val conflictConverter: UserAgendaConflictDomainToUiModelConverter,
) : BaseViewModel<ConflictBottomSheetViewState>(baseDependencies) {

    override fun onInitialize() {
        setEventId(initData.eventId)
        postState(ConflictBottomSheetViewState(isDataLoading = true, userAgendaConflicts = emptyList(), errorMessage = null))
        loadConflicts()
    }

    private fun loadConflicts() {
        val conflicts = when (initData) {
            is TimeConflictInitData.ForMeeting -> meetingsRepository.observeMeeting(initData.eventId, initData.meetingId)
            is TimeConflictInitData.ForSession -> sessionRepository.getSessionEventInfo(initData.eventId, initData.sessionId)
        }
        viewModelScope.launch {
            try {
                // Each emission replaces the whole list, and the converter gets the emitted data's
                // own event id.
                conflicts.collect { data ->
                    val items = conflictConverter.convert(data.eventId, data.userAgendaConflicts)
                    postState(ConflictBottomSheetViewState(isDataLoading = false, userAgendaConflicts = items, errorMessage = null))
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not posted as an error.
                throw e
            } catch (e: Throwable) {
                // The items already shown stay; the error is shown beside them.
                val message = ErrorMessage(message = errorMessageProvider.getErrorMessage(e))
                // The collection has ended at this point, so no later emissions are shown.
                postState(currentState.copy(isDataLoading = false, errorMessage = message), e)
            }
        }
    }
}
