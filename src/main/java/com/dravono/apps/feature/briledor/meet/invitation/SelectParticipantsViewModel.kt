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
     * Created on first use, so the factory runs only after construction. Built on viewModelScope,
     * so its work ends with the view model.
     */
    private val participantsManager: ParticipantsManager by lazy {
        meetingParticipantsManagerFactory.create(
            coroutineScope = viewModelScope,
            eventId = meetingRequestParams.requestTarget.eventId,
            invitationTarget = invitationTarget
        )
    }
    /**
     * Guards onInit so repeated calls emit no second start event and start no second collector.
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
            // Must run before the collector starts: updateState copies this.state, so an initial
            // state has to be set first.
            publishViewState()
            emitRequestEvent()
            needsInit = false
            
            viewModelScope.launch {
                // collectLatest drops handling of an older state when a newer one arrives.
                participantsManager.observeState().collectLatest { state ->
                    updateState(state)
                }
            }
        }
    }

    fun onSubmit() {
        emitSubmitEvent()
    }

    fun setSearchQuery(query: String) {
        participantsManager.setSearchQuery(query)
    }

    fun selectPerson(personId: String) {
        participantsManager.selectPerson(personId)
    }

    fun deselectPerson(participantId: String) {
        participantsManager.deselectPerson(participantId)
    }

    fun clearSelection() {
        participantsManager.clearSelection()
    }

    fun setSelectionType(type: SectionType) {
        participantsManager.setSelectionType(type)
    }

    /**
     * Rebuilt on every access, so each read maps requestTarget.people into a new list.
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
        mutableUiState.value = SelectSlotDestination.OpenSelectSlotScreenWithStartArgs(
            meetingRequestParams = meetingRequestParams,
            successNavigation = flagSuccessNavigation,
        )
    }

    private fun emitSubmitEvent() {
        // Throws IllegalArgumentException if no slot is current, so submit must only be possible
        // once a slot exists.
        val slot = requireNotNull(participantsManager.currentSlot())
        mutableUiState.value = SelectSlotDestination.OpenSelectSlotScreen(
            eventId = meetingRequestParams.requestTarget.eventId,
            slot = slotConverter.createSlot(meetingRequestParams.requestTarget.eventId, slot),
            exhibitorId = invitationTarget.exhibitorId,
            exhibitorPeopleIds = participantsManager.participants(),
            successNavigation = flagSuccessNavigation,
        )
    }

    private fun publishViewState() {
        postState(participantsManager.currentState().toViewState())
    }

    /**
     * Copies field by field onto the current state. Keep it in step with toViewState, which maps
     * the same fields.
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
