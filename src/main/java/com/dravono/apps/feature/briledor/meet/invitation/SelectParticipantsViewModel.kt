/*
 * Drives the participant selection screen and hands all selection, search, paging and slot work to
 * a lazily built ParticipantsManager. onInit must be called first: it posts the manager's current
 * state, emits the start navigation event, and begins collecting manager state for the lifetime of
 * viewModelScope. User actions go to the manager, and its emissions come back through updateState.
 * Navigation goes out through uiState.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.ConfigurableLiveData
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.SlotMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectParticipantsViewModel(
    baseDependencies: BaseDependencies,
    private val meetingRequestParams: MeetingRequestParams,
    private val flagSuccessNavigation: MeetingRequestSuccessNavigation,
    meetingParticipantsManagerFactory: ParticipantsManager.ParticipantsManagerFactory,
    private val slotConverter: SlotMapper
) : BaseViewModel<SelectParticipantsViewState>(baseDependencies) {

    /**
     * Created on first access, in viewModelScope, with the request's event id and the starting
     * participants from invitationTarget.
     */
    private val participantsManager: ParticipantsManager by lazy {
        meetingParticipantsManagerFactory.create(
            scope = viewModelScope,
            eventId = meetingRequestParams.requestTarget.eventId,
            meetingRequestParticipants = invitationTarget
        )
    }
    /**
     * Makes onInit run only once, so repeat calls neither resend the start event nor launch a
     * second collector.
     */
    private var needsInit = true

    private val mutableUiState = ConfigurableLiveData<SelectSlotDestination>()

    val uiState: LiveData<SelectSlotDestination> = mutableUiState

    interface Factory {
        fun create(
            meetingRequestParams: MeetingRequestParams,
            flagSuccessNavigation: MeetingRequestSuccessNavigation
        ): SelectParticipantsViewModel
    }

    fun onInit() {
        if (needsInit) {
            // A full state is posted before collection starts, because updateState only copies
            // fields onto the state that already exists.
            publishViewState()
            emitRequestEvent()
            needsInit = false
            
            // collectLatest drops work on an older state when a newer one arrives; collection
            // stops only when viewModelScope is cancelled.
            viewModelScope.launch {
                participantsManager.observeFlowsAndEmitStateBaseOnChanges().collectLatest { state ->
                    updateState(state)
                }
            }
        }
    }

    fun onSubmit() {
        emitSubmitEvent()
    }

    fun setSearchQuery(query: String) {
        participantsManager.search(query)
    }

    fun selectPerson(personId: String) {
        participantsManager.toggleParticipant(personId)
    }

    fun deselectPerson(participantId: String) {
        participantsManager.deselectParticipant(participantId)
    }

    fun clearSelection() {
        participantsManager.onRetrySlotsCheckPressed()
    }

    fun setSelectionType(type: SectionType) {
        participantsManager.loadNextPage(type)
    }

    /**
     * Rebuilt on every access from the request target. It keeps each person's mandatoryParticipant
     * flag, which SelectedPersonsMapper uses to leave that person out of the selected list.
     */
    val invitationTarget: ManagerParams
        get() {
            return ManagerParams(
                exhibitorId = meetingRequestParams.requestTarget.exhibitorId,
                participants = meetingRequestParams.requestTarget.people.map {
                    ManagedParticipant(
                        personId = it.personId,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        imageUrl = it.imageUrl,
                        mandatoryParticipant = it.mandatoryParticipant,
                    )
                }
            )
        }

    private fun emitRequestEvent() {
        // Sent once from onInit, carrying the request params and the success navigation flag
        // unchanged.
        mutableUiState.value = SelectSlotDestination.OpenSelectSlotScreenWithStartArgs(
            requestParams = meetingRequestParams,
            flagSuccessNavigation = flagSuccessNavigation,
        )
    }

    private fun emitSubmitEvent() {
        // onSubmit expects slot data to be present; requireNotNull throws IllegalArgumentException
        // when the manager's slotData is null.
        val slot = requireNotNull(participantsManager.slotData)
        mutableUiState.value = SelectSlotDestination.OpenSelectSlotScreen(
            eventId = meetingRequestParams.requestTarget.eventId,
            firstAvailableSlot = slotConverter.createSlot(meetingRequestParams.requestTarget.eventId, slot),
            exhibitorId = invitationTarget.exhibitorId,
            participants = participantsManager.selectedPersonsList(),
            flagSuccessNavigation = flagSuccessNavigation,
        )
    }

    private fun publishViewState() {
        postState(participantsManager.currentState().toViewState())
    }

    /**
     * Every field of SelectParticipantsViewState is replaced here, so the result equals
     * state.toViewState().
     */
    private fun updateState(state: MeetingParticipantsMangerState) {
        updateState(this.state.copy(
            remainingParticipants = state.participants.remainingParticipants,
            searchQuery = state.participants.searchQuery,
            selectedPeople = state.participants.selectedPeople,
            people = state.participants.people,
            slotsAvailability = state.slotsAvailability,
        ))
    }
}
