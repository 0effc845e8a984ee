/*
 * Lists the upcoming meetings for a user or exhibitor context and lets the signed-in user answer
 * them. refresh loads a one-time snapshot through load, keeps it in meetings and posts it with
 * showMeetings. Accept and decline go through answer, which updates the matching entry from the
 * use case's flow and then calls refresh again. Navigation and errors leave as one-shot
 * UpcomingMeetingEffect values on events, while the list itself is UI state. Nothing loads until
 * the caller first calls refresh.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.ConfigurableLiveData
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.UserStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.UserProfileBookedMeetingConverter
import com.dravono.apps.core.ui.adapter.vh.meeting.isActiveStatus
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Written from its caller (UpcomingMeetingsActivity): the upcoming booked meetings of a person or
 * of an exhibitor at an event (`MeetingsRepository.observeMeetingStatus`/`observeExhibitorStatus`),
 * each as the card of the person's (the exhibitor's) participation; the signed-in user's answers
 * (accept, decline) through [ParticipantBookedMeetingUseCase]; the meeting and conflict screens as
 * [UpcomingMeetingEffect]s on [events].
 */
class UpcomingMeetingViewModel(
    baseDependencies: BaseDependencies,
    private val activityContext: UpcomingMeetingActivityContext,
    private val meetingsRepository: MeetingsRepository,
    private val bookedMeetingConverter: UserProfileBookedMeetingConverter,
    private val bookedMeetingUseCase: ParticipantBookedMeetingUseCase,
) : BaseViewModel<UpcomingMeetingUiState>(baseDependencies) {

    /**
     * One view model per activity context; the context stays fixed for its lifetime.
     */
    interface Factory {
        fun create(activityContext: UpcomingMeetingActivityContext): UpcomingMeetingViewModel
    }

    /**
     * Writable side of events, set from this class only.
     */
    private val effects = ConfigurableLiveData<UpcomingMeetingEffect>()
    val events: LiveData<UpcomingMeetingEffect> = effects

    /** The listed meetings, each with the signed-in user's participant id in it (empty when not invited). */
    private var meetings: List<ParticipantIdAndBookedMeeting> = emptyList()
    /**
     * The running load, checked by refresh so overlapping calls are dropped.
     */
    private var loading: Job? = null

    init {
        // Shows the loading placeholder until the first refresh succeeds or fails; no load starts
        // here.
        setInitialState(UpcomingMeetingUiState(isLoading = true, upcomingMeetingComponent = UpcomingMeetingsState.Loading))
    }

    fun refresh() {
        // A call during a running load is ignored rather than restarting it.
        if (loading?.isActive == true) return
        // Copies the current state, so a list already shown stays while loading.
        postState(currentState.copy(isLoading = true))
        loading = viewModelScope.launch {
            runCatching { load() }
                .onSuccess { loaded ->
                    meetings = loaded
                    // Posts the new snapshot as the list state.
                    showMeetings()
                }
                .onFailure { error ->
                    postState(UpcomingMeetingUiState(isLoading = false, upcomingMeetingComponent = UpcomingMeetingsState.Empty))
                    // On failure the list becomes Empty and the error goes out as a one-shot
                    // effect, not as state.
                    effects.value = UpcomingMeetingEffect.ShowError(uiResources.getErrorMessage(error))
                }
        }
    }

    /**
     * Reads the first value of the matching repository flow and casts the scope to the subtype for
     * that context; a different subtype throws, and refresh handles it as a failed load. A meeting
     * without a user participant gets an empty participant id.
     */
    private suspend fun load(): List<ParticipantIdAndBookedMeeting> {
        val eventId = activityContext.eventId
        return when (val context = activityContext) {
            is UpcomingMeetingActivityContext.User ->
                meetingsRepository.observeMeetingStatus(eventId, context.userId).first().let { scope ->
                    (scope as meetings.MeetingsScope.User).futureMeetings.map { meeting ->
                        ParticipantIdAndBookedMeeting(
                            meeting.meetingData.userParticipant?.id.orEmpty(),
                            bookedMeetingConverter.createFromUserProfile(eventId, meeting, context.eventPersonId),
                        )
                    }
                }
            is UpcomingMeetingActivityContext.Exhibitor ->
                meetingsRepository.observeExhibitorStatus(eventId, context.exhibitorId).first().let { scope ->
                    (scope as meetings.MeetingsScope.Exhibitor).futureMeetings.map { meeting ->
                        ParticipantIdAndBookedMeeting(
                            meeting.meetingData.userParticipant?.id.orEmpty(),
                            bookedMeetingConverter.createFromExhibitor(eventId, meeting.meetingData, meeting.hasUserAgendaConflicts, context.exhibitorId),
                        )
                    }
                }
        }
    }

    private fun showMeetings() {
        // An empty snapshot shows the Empty state, any other the list.
        val items = meetings.map { it.participantBookedMeeting }
        postState(
            UpcomingMeetingUiState(
                isLoading = false,
                upcomingMeetingComponent = if (items.isEmpty()) UpcomingMeetingsState.Empty else UpcomingMeetingsState.MeetingsList(items.toImmutableList()),
            ),
        )
    }

    /**
     * Null for an id that is not in the current snapshot.
     */
    private fun meeting(meetingId: String) = meetings.firstOrNull { it.participantBookedMeeting.meetingId == meetingId }

    fun onStatusSectionChanged(meetingId: String, statusSection: UserStatus) {
        // Passes whether the chosen status is active, together with the meeting and event ids.
        effects.value = UpcomingMeetingEffect.OpenConflictBottomSheet(statusSection.isActiveStatus(), meetingId, activityContext.eventId)
    }

    fun onViewMeeting(meetingId: String) {
        effects.value = UpcomingMeetingEffect.OpenMeetingDetails(meetingId, activityContext.eventId)
    }

    /**
     * Same effect as onViewMeeting.
     */
    fun onOpenMeeting(meetingId: String) = onViewMeeting(meetingId)

    /** Accepts the meeting; with a conflict in the user's agenda the conflict sheet shows it first. */
    fun acceptOrOpenMeeting(meetingId: String) {
        // Ignored for ids not in the list.
        val meeting = meeting(meetingId) ?: return
        // With a conflict the sheet opens with true and nothing is sent yet.
        if (meeting.participantBookedMeeting.hasUserAgendaConflicts) {
            effects.value = UpcomingMeetingEffect.OpenConflictBottomSheet(true, meetingId, activityContext.eventId)
        } else {
            emitStatusAction(meetingId)
        }
    }

    /** The conflict sheet's accept: the user goes to the meeting. */
    fun emitStatusAction(meetingId: String) = answer(meetingId) { participantId, meeting -> bookedMeetingUseCase.acceptMeeting(participantId, meeting) }

    fun declineMeeting(meetingId: String) = answer(meetingId) { participantId, meeting -> bookedMeetingUseCase.declineMeeting(participantId, meeting) }

    private fun answer(
        meetingId: String,
        updates: (String, com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting) -> Flow<com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting>,
    ) {
        // Meetings where load found no user participant have an empty id and are skipped without
        // sending anything.
        val entry = meeting(meetingId)?.takeIf { it.participantId.isNotEmpty() } ?: return
        viewModelScope.launch {
            updates(entry.participantId, entry.participantBookedMeeting)
                .catch { error -> effects.value = UpcomingMeetingEffect.ShowError(uiResources.getErrorMessage(error)) }
                .collect { updated ->
                    meetings = meetings.map { if (it.participantBookedMeeting.meetingId == meetingId) it.copy(participantBookedMeeting = updated) else it }
                    // Each value from the flow replaces the entry with the same meeting id and
                    // re-posts the list at once.
                    showMeetings()
                }
            // Runs after the flow completes, also after an error was caught, so the list is
            // reloaded from the repository; it is skipped if a load is still active.
            refresh()
        }
    }
}
