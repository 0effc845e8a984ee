/*
 * Backs the screen for changing a meeting's participants. A ParticipantsManager is created on
 * first use from the request target's event, exhibitor and initial people. init publishes the
 * manager's current state once and then copies every state the manager emits into the view state.
 * Search, selection and paging calls are forwarded to the manager, while saving sends the selected
 * ids to the repository behind a loader and reports the outcome as a one-shot effect. Manager
 * changes reach the view state only after init has started collecting.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.PeopleSearchRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdateMeetingParticipantsViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val meetingId: String,
    @Assisted private val requestTarget: MeetingRequestTarget,
    meetingParticipantsManagerFactory: ParticipantsManager.ParticipantsManagerFactory,
    private val meetingInvitationRepository: PeopleSearchRepository,
) : BaseViewModel<UpdateParticipantsViewState>(baseDependencies) {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            meetingId: String,
            requestTarget: MeetingRequestTarget
        ): UpdateMeetingParticipantsViewModel
    }

    /**
     * Created lazily with viewModelScope, so the first call that touches the manager builds it,
     * whether or not init has run.
     */
    private val participantsManager: ParticipantsManager by lazy {
        meetingParticipantsManagerFactory.create(
            viewModelScope,
            requestTarget.eventId,
            createManagerParams()
        )
    }

    private fun createManagerParams(): ManagerParams {
        return ManagerParams(
            exhibitorId = requestTarget.exhibitorId,
            participants = requestTarget.people.map {
                ManagedParticipant(
                    personId = it.personId,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    imageUrl = it.imageUrl,
                    mandatoryParticipant = it.mandatoryParticipant
                )
            }
        )
    }

    /**
     * A default MutableSharedFlow has no replay, so an effect emitted while nothing collects is
     * lost.
     */
    private val effectsChannel = MutableSharedFlow<UpdateParticipantViewEvent>()
    val effectsFlow: SharedFlow<UpdateParticipantViewEvent> = effectsChannel

    private fun updateState(managerState: MeetingParticipantsMangerState) {
        // The manager values are passed to copy by position, so their order must match that copy's
        // parameter order.
        updateState(
            state.copy(
                participantsViewState = state.participantsViewState.copy(
                    managerState.participants.remainingParticipants,
                    managerState.participants.searchQuery,
                    managerState.participants.selectedPeople,
                    managerState.participants.people,
                    managerState.slotsAvailability,
                ),
            )
        )
    }

    private fun updateMeetingParticipants(meetingId: String) {
        viewModelScope.launch {
            // The loader is shown before the request; both the success and the failure path hide
            // it again.
            updateState(state.copy(showLoader = true))
            runCatching {
                meetingInvitationRepository.inviteParticipants(
                    meetingId,
                    participantsManager.selectedPersonsList().map { it.id }
                )
            }.onSuccess {
                updateState(state.copy(showLoader = false))
                effectsChannel.emit(UpdateParticipantViewEvent.Success)
            }.onFailure {
                updateState(state.copy(showLoader = false))
                // Any failure yields the same generic message resource, not the exception's
                // details.
                effectsChannel.emit(UpdateParticipantViewEvent.Error(ResourceIds.errorMessage))
            }
        }
    }

    private fun publishInitialState() {
        setInitialState(
            UpdateParticipantsViewState(
                participantsViewState = participantsManager.currentState().toViewState(),
                showLoader = false,
            )
        )
    }

    fun setSearchQuery(query: String) {
        participantsManager.search(query)
    }

    // True until init() has run once
    private var initialized2: Boolean = true
    fun init() {
        // Guards against a second call republishing the initial state and starting a second
        // collector.
        if (initialized2) {
            publishInitialState()
            initialized2 = false
            viewModelScope.launch {
                // The collector runs in viewModelScope and stops when that scope is cancelled.
                participantsManager.observeFlowsAndEmitStateBaseOnChanges().collectLatest(::updateState)
            }
        }
    }

    fun saveParticipants() {
        updateMeetingParticipants(meetingId)
    }

    fun selectPerson(personId: String) {
        participantsManager.toggleParticipant(personId)
    }

    fun deselectPerson(participantId: String) {
        participantsManager.deselectParticipant(participantId)
    }

    fun clearSelection() {
        participantsManager.clearSelection()
    }

    fun setSectionType(type: SectionType) {
        // Asks the manager for the next page of the given section.
        participantsManager.loadNextPage(type)
    }
}
