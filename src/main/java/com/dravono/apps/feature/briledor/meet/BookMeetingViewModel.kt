/*
 * Backs a meeting request form for one target, slot and place, and keeps its state as a
 * BookMeetingViewState. On creation it loads suggested messages for the target and publishes them.
 * Submitting first shows a loading state, then either creates a meeting or reschedules an existing
 * one, depending on the request type given at construction. Each outcome replaces the whole state
 * with a new success or error state. Only a newly created meeting is also passed on to the
 * emitter. All work runs in viewModelScope coroutines, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.dravono.apps.feature.briledor.meet

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.BadgeExportRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.utils.MeetingRequestType
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.meeting.MeetingCreationParams
import app.meeting.MeetingData
import app.meeting.RescheduleMeetingParams

/**
 * Book Meeting ViewModel.
 */
class BookMeetingViewModel(
    private val meetingRequestTarget: MeetingRequestTarget,
    private val selectedSlot: Slot,
    private val selectedPlace: Place,
    private val meetingRequestType: MeetingRequestType,
    baseDependencies: BaseDependencies,
    private val meetingSuggestionsUseCase: PreCreatedMessagesLoader,
    private val meetingRepository: BadgeExportRepository,
    private val meetingRequestCommunicator: MeetingRequestEmitter,
) : BaseViewModel<BookMeetingViewState>(baseDependencies) {
    /**
     * Factory to create the [BookMeetingViewModel].
     */
    interface BookMeetingViewModelFactory {
        /**
         * Creates the [BookMeetingViewModel] with the provided [meetingRequestTarget] and [selectedSlot].
         */
        fun create(
            meetingRequestTarget: MeetingRequestTarget,
            selectedSlot: Slot,
            selectedPlace: Place,
            meetingRequestType: MeetingRequestType,
        ): BookMeetingViewModel
    }

    /**
     * Initializes the meeting request form loading default message suggestions.
     */
    init {
        viewModelScope.launch {
            // Only success is handled here, so a failed load is caught and leaves the state as it
            // was.
            runCatching {
                meetingSuggestionsUseCase.loadPreCreatedMessages(meetingRequestTarget)
            }.onSuccess { messages ->
                updateState(
                    BookMeetingViewState(
                        isLoading = false,
                        messageSuggestions = messages.toImmutableList(),
                    ),
                )
            }
        }
    }

    /**
     * Submits the meeting request with the given description and message.
     *
     * @param description The description of the requested meeting.
     * @param message A personalized message for the meeting request.
     */
    fun submitMeetingRequest(description: String?, message: String?) {
        // A new state object replaces the current one, so every field not passed falls back to its
        // default, including suggestions loaded earlier.
        updateState(BookMeetingViewState(true))
        // Binding the subject to type lets the Reschedule branch read its reschedulingMeetingId.
        when (val type = meetingRequestType) {
            MeetingRequestType.New -> bookNewMeeting(description, message)
            is MeetingRequestType.Reschedule -> rescheduleMeeting(
                type.reschedulingMeetingId,
                description,
                message,
            )
        }
    }

    /**
     * Books a new meeting with the given description and message.
     */
    private fun bookNewMeeting(description: String?, message: String?) {
        viewModelScope.launch {
            runCatching {
                // A null exhibitorId yields an empty list rather than a list holding null; an
                // exhibitorId of "e1" yields ["e1"].
                val bravanoIds = listOfNotNull(meetingRequestTarget.exhibitorId)
                // Gives one id per person in the target's order, and duplicates are kept.
                val peopleIds = meetingRequestTarget.people.map { it.personId }
                meetingRepository.createMeeting(
                    params = MeetingCreationParams(
                        bravanoIds = bravanoIds,
                        peopleIds = peopleIds,
                        eventId = meetingRequestTarget.eventId,
                        slotId = selectedSlot.id,
                        placeId = selectedPlace.id,
                        description = description,
                        message = message,
                    ),
                )
            }.onSuccess { meetingData ->
                updateMeetingRequestCommunicator(meetingData)
                // The emitter call starts its own coroutine, so success is shown without waiting
                // for the emission to finish.
                showSuccess()
            }.onFailure(::showError)
        }
    }

    /**
     * Reschedules an existing meeting with the given ID.
     */
    private fun rescheduleMeeting(
        reschedulingMeetingId: String,
        description: String?,
        message: String?,
    ) {
        viewModelScope.launch {
            runCatching {
                // The existing meeting keeps its id, and only the slot, place and texts are sent;
                // this path never notifies the emitter.
                meetingRepository.rescheduleMeeting(
                    params = RescheduleMeetingParams(
                        meetingId = reschedulingMeetingId,
                        slotId = selectedSlot.id,
                        placeId = selectedPlace.id,
                        description = description,
                        message = message,
                    ),
                )
            }.onSuccess { showSuccess() }.onFailure(::showError)
        }
    }

    private fun updateMeetingRequestCommunicator(meetingData: MeetingData) {
        // Runs outside the caller's runCatching, so an exception from sendMeetingRequest is not
        // turned into an error state here.
        viewModelScope.launch {
            meetingRequestCommunicator.sendMeetingRequest(meetingData.eventId, meetingData.id)
        }
    }

    /**
     * Shows an error message when the meeting request fails.
     */
    private fun showError(throwable: Throwable) {
        // The inherited uiResources turns the throwable into display text for the error state.
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Clears loading and success together, so the form leaves its loading state on failure.
        updateState(
            BookMeetingViewState(
                isLoading = false,
                isSuccess = false,
                errorMessage = ErrorMessage(message = errorMessage),
            ),
        )
    }

    /**
     * Updates the state when the meeting request is successful.
     */
    private fun showSuccess() {
        // Built fresh, so any earlier error message is dropped once the request succeeds.
        updateState(
            BookMeetingViewState(
                isLoading = false,
                isSuccess = true,
            ),
        )
    }
}
