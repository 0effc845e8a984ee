/*
 * Drives the screen for sending a connection request to a person, keeping screen data in a
 * ConnectionRequestViewState and emitting one-off actions through actionsLiveData. On creation it
 * sets a default state, then starts two independent loads. The first load fetches message
 * suggestions for the person. The second runs only in an event context: it fetches the first
 * available meeting slot, which decides whether the meet-instead button is hidden, disabled or
 * enabled. sendRequest runs the repository call in the background, turning on loading and then
 * recording either an error message or requested = true, while requestMeeting emits a
 * RequestMeeting action only after the slot load has stored a slot.
 */
package com.dravono.apps.feature.people.connection

import a60.c_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.EventPersonIdResolver
import com.dravono.apps.core.data.repository.ParticipantAvailabilityRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.briledor.meet.SlotMapper
import kotlinx.collections.immutable.toImmutableList
import request.ConnectionRequestContext
import kotlinx.coroutines.launch
import app.livedata.ConfigurableLiveData
import timber.log.Timber

class ConnectionRequestViewModel(
    baseDependencies: BaseDependencies,
    private val person: Person?,
    private val personContext: PersonContext,
    private val userRepository: BadgeScanRepository,
    private val slotsRepository: ParticipantAvailabilityRepository,
    private val domainSlotToCommunicationSlotConverter: SlotMapper,
    private val requestMessageSuggestionsRepository: EventPersonIdResolver,
) : BaseViewModel<ConnectionRequestViewState>(
    baseDependencies,
) {
    /**
     * Builds the view model for a given person and context; with a null person both loads are
     * skipped, so requestMeeting does nothing.
     */
    interface ConnectionRequestViewModelFactory {
        fun create(person: Person?, personContext: PersonContext): ConnectionRequestViewModel
    }

    /**
     * Carries one-off actions such as the meeting request, separately from the view state.
     */
    private val mutableActions = ConfigurableLiveData<ConnectionAction>()
    val actionsLiveData: LiveData<ConnectionAction> = mutableActions
    /**
     * Set only by the slot load; it stays null without a person, outside an event context, when no
     * slot comes back, or when the load fails.
     */
    private var firstAvailableSlot: Slot? = null

    init {
        // The default state must be in place first, because both loads build their updates with
        // state.copy.
        updateState(
            ConnectionRequestViewState(),
        )
        getMessageSuggestions()
        getRequestMeetingAndSlotData()
    }

    private fun getMessageSuggestions() {
        // Without a person no suggestions are loaded and the list keeps its empty default.
        val person = this.person ?: return
        viewModelScope.launch {
            // A failure is dropped here, since there is no onFailure, so the earlier suggestion
            // list stays as it was.
            runCatching {
                // Community and Event contexts use different repository calls; only the event call
                // also passes the event id.
                when (val context = personContext) {
                    is PersonContext.Community -> {
                        requestMessageSuggestionsRepository.getLinkedEventPersonIds(
                            eventPersonId = person.personId,
                        )
                    }
                    is PersonContext.Event -> {
                        requestMessageSuggestionsRepository.getLinkedEventPersonIdsInEvent(
                            eventPersonId = person.personId,
                            eventId = context.eventId,
                        )
                    }
                }
            }.onSuccess { linkedProfiles ->
                // converts the suggestions into the state's immutable list
                updateState(state.copy(messageSuggestions = linkedProfiles.toImmutableList()))
            }
        }
    }

    private fun getRequestMeetingAndSlotData() {
        // The meet-instead option exists only for events; in a community context the button keeps
        // its default Hidden state.
        if (personContext is PersonContext.Event && person != null) {
            viewModelScope.launch {
                checkIfThereAreAvailableSlots(
                    eventId = personContext.eventId,
                    eventPersonId = person.personId,
                )
            }
        }
    }

    private suspend fun checkIfThereAreAvailableSlots(eventId: String, eventPersonId: String) {
        runCatching {
            slotsRepository.getFirstAvailableSlotWithMeetStatus(
                eventId = eventId,
                eventPersonId = eventPersonId,
            )
        }.onSuccess { data ->
            firstAvailableSlot = data.slotData?.let { domainSlotToCommunicationSlotConverter.createSlot(eventId, it) }
            // firstAvailableSlot is assigned just above because buildButtonState reads it;
            // swapping the two steps would judge the button on the previous slot.
            updateState(
                state.copy(
                    meetingInsteadButtonState = buildButtonState(
                        isCanMeet = data.canMeet,
                        isHasValidMeetingRules = data.hasValidMeetingRules,
                    ),
                ),
            )
        }.onFailure {
            // Clearing the slot stops requestMeeting from acting on stale data after a failed
            // load.
            firstAvailableSlot = null
            updateState(state.copy(meetingInsteadButtonState = ActionState.Hidden))
        }
    }

    /**
     * Checks run in order, so meeting rules come before the meet flag, and the meet flag comes
     * before the slot. For example, valid rules with canMeet = false and a slot present gives
     * Disabled(cannotMeet), and both true with no slot gives Disabled(noAvailableSlots).
     */
    private fun buildButtonState(
        isCanMeet: Boolean,
        isHasValidMeetingRules: Boolean,
    ): ActionState = when {
        !isHasValidMeetingRules -> ActionState.Hidden
        !isCanMeet -> ActionState.Disabled(message = ResourceIds.cannotMeet)
        firstAvailableSlot == null -> ActionState.Disabled(message = ResourceIds.noAvailableSlots)
        else -> ActionState.Enabled
    }

    /**
     * Maps the screen's context to the request model, keeping the community or event id.
     */
    private fun PersonContext.toConnectionRequestContext(): ConnectionRequestContext = when (this) {
        is PersonContext.Community -> ConnectionRequestContext.Community(communityId = communityId)
        is PersonContext.Event -> ConnectionRequestContext.Event(eventId = eventId)
    }

    private fun Person.toParticipant() = MeetingRequestTargetParticipant(
        personId = personId,
        firstName = firstName,
        lastName = lastName,
        imageUrl = photoUrl,
    )

    /**
     * Turns loading off and puts a message from uiResources into the state for the screen to show.
     */
    private fun onError(throwable: Throwable) {
        Timber.e(throwable, "Error sending connection request")
        updateState(
            state.copy(
                isLoading = false,
                errorMessage = ErrorMessage(
                    message = uiResources.getErrorMessage(throwable),
                ),
            ),
        )
    }

    private fun onRequestSent() {
        updateState(state.copy(requested = true))
    }

    /**
     * Builds the request context from the personContext argument, not from the constructor field.
     */
    fun sendRequest(
        userId: String,
        personContext: PersonContext,
        message: String?,
    ) {
        // Loading is switched on before the call starts, and onError switches it off again.
        updateState(state.copy(isLoading = true))
        addDisposable(
            // subscribes with the error callback first, then the completion callback
            c_2.d(
                userRepository.sendConnectionRequest(
                    userId = userId,
                    connectionRequestContext = personContext.toConnectionRequestContext(),
                    message = message?.nullIfBlankText(),
                )
                    .subscribeOn(analytics.io()),
                ::onError,
                ::onRequestSent,
            ),
        )
    }

    fun requestMeeting() {
        // Does nothing until the slot load has succeeded and returned a slot.
        val slot = firstAvailableSlot ?: return
        // A stored slot means the slot load ran, and it only runs with a non-null person, so
        // requireNotNull holds here.
        val participant = requireNotNull(person).toParticipant()
        mutableActions.setValue(ConnectionAction.RequestMeeting(meetingRequestTargetParticipant = participant, firstAvailableSlot = slot))
    }
}
