/*
 * Drives one meeting detail screen. It loads the meeting whose id is in InitialData, keeps the
 * latest result as a MeetingDataSummary, and publishes MeetingViewState values through the base
 * view model. One-off navigation, dialog and snackbar requests go out separately through
 * eventsLiveData. Most actions read the cached summary through requireMeetingData, so they throw
 * until a fetch has succeeded. Repository calls run in viewModelScope coroutines, and their
 * results go through onMeetingFetched, which replaces the cache, regenerates the state and
 * subscribes to timeouts that re-render that same data; participation changes are shown as loading
 * right away and rolled back on failure.
 */
package com.dravono.apps.feature.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.config.toPositionProvider
import app.event.PersonData
import app.livedata.ConfigurableLiveData
import app.maps2.MapDataConverterImpl
import app.meeting.AttendanceFeedback
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingDetailWithReschedulableSlotAvailability
import app.meeting.MeetingParticipant2
import app.meeting.ParticipationStatus
import app.model.PersonStatusInfo
import app.model.SimpleUser
import app.videocall.VonageVideoConfig
import com.dravono.apps.core.common.subscribeOnNext
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.graphql.GraphQlServerException
import com.dravono.apps.core.ui.PersonProfileUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.model.meetings.MeetingStatusGenerator
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.meetings.generators.MeetingActionGenerator
import com.dravono.apps.feature.meetings.generators.MeetingStateGenerator
import com.dravono.apps.feature.meetings.logic.JoinRoundtableUseCase
import com.dravono.apps.feature.meetings.logic.MeetingTimeoutObserver
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.briledor.meet.SlotMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import feedback.JoinOutcome
import eventdate.DatePattern
import eventdate.EventDateFormatter
import kotlinx.coroutines.launch
import valrenex.FeedbackConverter
import valrenex.SelfParticipantValidator as MeValidator
import people.converter.SimplePersonConverter
import people.converter.SimpleProfileConverter
import java.util.concurrent.CancellationException

/**
 * Also serves as a Callback, and its run() reloads the meeting. The screen state lives in the base
 * class and is read with currentState() and written with postState().
 */
internal class MeetingViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: InitialData,
    private val meetingRepository: MeetingsRepository,
    private val refreshTimeUseCase: MeetingTimeoutObserver,
    private val stateGenerator: MeetingStateGenerator,
    private val userStatusGenerator: MeetingStatusGenerator,
    private val joinRoundtableUseCase: JoinRoundtableUseCase,
    private val mapDataConverter: MapDataConverterImpl,
    private val roundtableActionResolver: MeetingActionGenerator,
    private val meValidator: MeValidator,
    private val domainSlotToCommunicationSlotConverter: SlotMapper,
    private val simplePersonDataConverter: SimplePersonConverter,
    private val personProfileUseCase: PersonProfileUseCase,
    private val simpleUserConverter: SimpleProfileConverter,
    private val feedbackConverter: FeedbackConverter,
    private val dateFormatter: EventDateFormatter
) : BaseViewModel<MeetingViewState>(baseDependencies), Callback {

    /**
     * Assisted-injection factory: the injected collaborators come from the graph, while
     * InitialData is supplied by the caller for each screen instance.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted initData: InitialData): MeetingViewModel
    }

    /**
     * manageMeetingUrl may be null; onManageUrlClick requires it, so that action must only be
     * reachable when a URL was passed in.
     */
    data class InitialData(
        val meetingId: String,
        val manageMeetingUrl: String?
    )

    /**
     * Latest fetched meeting, null until the first successful load; replaced wholesale on every
     * fetch, join or feedback update.
     */
    private var meetingState: MeetingDataSummary? = null
    /**
     * Set by markPendingRefresh and consumed once by onResumeRefresh, so a reload requested while
     * away happens a single time on return.
     */
    private var pendingRefresh = false
    /**
     * Carries one-off actions for the view, kept apart from the screen state so they are not
     * folded into it.
     */
    private val events: ConfigurableLiveData<MeetingAction> = ConfigurableLiveData()
    val eventsLiveData: LiveData<MeetingAction> = events

    /**
     * Applies an externally obtained meeting result without a network call, keeping the cached
     * reschedule-slot data (see updateMeetingData).
     */
    fun handleAttendanceFeedbackResult(result: MeetingDataWithAgendaConflictStatus) {
        viewModelScope.launch {
            updateMeetingData(result)
        }
    }

    fun markPendingRefresh() {
        pendingRefresh = true
    }

    /**------------------- Action funs --------------------------------------------------------**/

    fun onJoinCallClick() {
        // When isAvailable is true the conflict sheet is shown with its action buttons instead of
        // saving; otherwise the user is marked as going directly.
        if (requireMeetingData().isAvailable) {
            showConflictMessage(true)
        } else {
            updateParticipationStatus(true)
        }
    }

    fun onManageMeetingClick() {
        // Does nothing when the summary has no schedule to manage.
        val manageMeetingParams = requireMeetingData().getSchedule() ?: return
        events.setValue(
            MeetingAction.AccessNewMeeting(
                manageMeetingParams.eventId,
                manageMeetingParams.id,
                initData.manageMeetingUrl
            )
        )
    }

    /**
     * Despite the name, this opens the description edit screen with the meeting id, title and
     * current description.
     */
    fun onOpenAttendeeList() {
        val meetingData = requireMeetingData()
        events.setValue(
            MeetingAction.OpenMeetingDescriptionEditScreen(
                meetingData.meetingData.id,
                meetingData.meetingTitle,
                meetingData.meetingData.description
            )
        )
    }

    /**
     * Builds the request target from the summary, with meetingTitle as eventId; every participant
     * from getParticipants(true) is mapped with the trailing flag set to true.
     */
    fun onMeetingRequestClick() {
        val meetingData = requireMeetingData()
        val meetingRequestTarget = MeetingRequestTarget(
            eventId = meetingData.meetingTitle,
            exhibitorId = meetingData.firstExhibitorName,
            people = meetingData.getParticipants(true).toMeetingRequestParticipants()
        )
        events.setValue(MeetingAction.OpenUpdateParticipantsDialog(meetingRequestTarget, meetingData.meetingData.id))
    }

    fun onFeedbackSelected(feedbackUi: JoinOutcome) {
        // DIDNT_HAPPEN is not submitted here; it only asks for confirmation, while the two joined
        // outcomes are converted to the domain value and submitted at once.
        when (feedbackUi) {
            JoinOutcome.DIDNT_HAPPEN -> events.postValue(MeetingAction.ShowDidntHappenConfirmationDialog)
            JoinOutcome.JOINED_VALUABLE,
            JoinOutcome.JOINED_NOT_VALUABLE -> submitAttendanceFeedback(feedbackConverter.toDomain(feedbackUi))
        }
    }

    /**
     * Passes true as the last constructor argument for every participant, unlike the mapping in
     * onRescheduleClick, which leaves that argument at its default.
     */
    private fun List<PersonData>.toMeetingRequestParticipants(): List<MeetingRequestTargetParticipant> {
        return map { MeetingRequestTargetParticipant(it.personId, it.firstName, it.lastName, it.imageUrl, true) }
    }

    /**
     * Puts a loader on the user's own button, then reloads the whole meeting on success; on
     * failure the screen becomes an error or no-access state rather than showing a snackbar.
     */
    fun onCancelMeeting() {
        updateActionButtonState(MeetingButtonAction.ShowLoader)
        viewModelScope.launch {
            runCatching { meetingRepository.cancelMeeting(requireMeetingData().meetingData.id) }
                .onSuccess { fetchMeetingDetails() }
                .onFailure { setErrorState(it) }
        }
    }

    fun onClosePressed() {
        events.setValue(MeetingAction.ShowCancelMeetingConfirmationDialog)
    }

    /**
     * Callback entry point; onRetry and onResumeRefresh reuse it, so all three reload through
     * fetchMeetingDetails.
     */
    override fun run() {
        fetchMeetingDetails()
    }

    fun onPersonClick(personId: String) {
        // Throws if personId is not a participant of the cached meeting; the last argument tells
        // the sheet whether that person has a user id.
        val person = requireNotNull(requireMeetingData().findParticipant(personId))
        events.setValue(
            MeetingAction.OpenMeetingStatusChangeBottomSheet(
                person.personData.personId,
                person.name,
                userStatusGenerator.generate(person.status),
                person.personData.userId != null
            )
        )
    }

    fun onFeedbackDidntHappen() {
        submitAttendanceFeedback(AttendanceFeedback.DIDNT_HAPPEN)
    }

    fun onNotGoingClick() {
        updateParticipationStatus(false)
    }

    /**
     * Returns silently when the user has not left feedback yet or there is no participant to show
     * for it.
     */
    fun showFeedbackSummary() {
        val meetingData = requireMeetingData().meetingData
        val attendanceFeedback = meetingData.userParticipant?.meetingAttendanceFeedback ?: return
        val meetingParticipant = meetingData.participantToDisplayForFeedback ?: return
        val company: String?
        val imageUrl: String?
        when (meetingParticipant) {
            is MeetingParticipant2.Exhibitor -> {
                company = null
                imageUrl = meetingParticipant.exhibitorData.logoUrl
            }
            is MeetingParticipant2.User -> {
                company = meetingParticipant.personData.company
                imageUrl = meetingParticipant.personData.imageUrl
            }
        }

        // Formats the start date with the short date pattern, joining the combined parts with ",
        // ".
        val date = dateFormatter.formatCombined(meetingData.startDate, DatePattern.DATE_SHORT, separator = ", ")
        val action = MeetingAction.ShowMeetingAttendanceFeedbackBottomSheet(
            participantName = meetingParticipant.name,
            participantCompany = company,
            participantImageUrl = imageUrl,
            formattedMeetingDate = date,
            selectedAttendanceFeedback = feedbackConverter.toUi(attendanceFeedback)
        )
        events.postValue(action)
    }

    fun onExhibitorClick(exhibitorId: String) {
        val exhibitorDetails = requireMeetingData().getExhibitorDetails(exhibitorId)
        events.setValue(MeetingAction.OpenExhibitorDetails(exhibitorDetails.id, exhibitorDetails.context.eventId))
    }

    fun onMeetingLinkClick() {
        val meeting = requireMeetingData().meetingData
        // Throws if the meeting has no discussion channel id.
        events.setValue(MeetingAction.OpenDiscussion(requireNotNull(meeting.discussionChannelId)))
    }

    fun onManageUrlClick() {
        events.setValue(MeetingAction.OpenUrl(requireNotNull(initData.manageMeetingUrl)))
    }

    fun onGoingClick() {
        updateParticipationStatus(true)
    }

    fun onOpenMapClick() {
        val meetingData = requireMeetingData().meetingData
        // Throws if the meeting has no map data; the same map data also provides the positioning
        // provider.
        val mapData = requireNotNull(meetingData.mapEventView)
        val action = MeetingAction.OpenMapWithFocusedLocation(
            mapProvider = mapDataConverter.convertMapData(mapData),
            locationId = meetingData.meetingPlace.id,
            eventId = meetingData.eventId,
            positionProvider = mapData.positioningProvider.toPositionProvider()
        )
        events.setValue(action)
    }

    fun onRescheduleClick() {
        val meetingDetails = requireMeetingData()
        // Returns without action when the summary has no slot data for rescheduling.
        val slotData = meetingDetails.event ?: return
        val eventId = meetingDetails.meetingTitle
        val ms = domainSlotToCommunicationSlotConverter.createSlot(meetingDetails.meetingTitle, slotData)
        val target = MeetingRequestTarget(
            eventId,
            meetingDetails.firstExhibitorName,
            meetingDetails.getParticipants(true).map {
                MeetingRequestTargetParticipant(it.personId, it.firstName, it.lastName, it.imageUrl)
            })
        val params = MeetingRequestParams(ms, null, target)
        // Marks the request as a reschedule of this meeting's id, so the request flow knows it is
        // changing an existing meeting.
        val fromType = MeetingRequestType.Reschedule(meetingDetails.meetingData.id)
        val action = MeetingAction.RescheduleMeeting(params, fromType, meetingDetails.meetingId)
        events.setValue(action)
    }

    /**
     * Shows the progress dialog, joins, then stores the returned meeting by copying the cached
     * details, which keeps the reschedule-slot data. The call screen opens only if the refreshed
     * state still yields a JoinCall button. On failure a snackbar is shown and the dialog hidden.
     */
    fun onRoundtableActionClick() {
        setProgressDialogVisible(true)
        viewModelScope.launch {
            runCatching { joinRoundtableUseCase.joinRoundTable(initData.meetingId) }
                .onSuccess {
                    onMeetingFetched(requireMeetingData().lastMeetingData.copy(meetingDataWithAgendaConflictStatus = it.meetingToUpdate))
                    if (canJoinMeeting(currentState())) {
                        getCurrentUserAndJoinCall(it.videoConfig)
                    }
                }
                .onFailure(::emitErrorEvent)
        }
    }

    fun onPersonProfileClick(personId: String) {
        val participant = requireMeetingData().getParticipant(personId)
        val action = MeetingAction.OpenUserDetails(participant)
        events.setValue(action)
    }

    fun onResumeRefresh() {
        // The flag is cleared before reloading, so a second resume does not trigger another fetch.
        if (pendingRefresh) {
            pendingRefresh = false
            run()
        }
    }

    /**
     * The flag decides whether the sheet offers action buttons: onJoinCallClick passes true.
     */
    fun showConflictMessage(showConflictWithActionButtons: Boolean) {
        val meetingData = requireMeetingData()
        events.setValue(
            MeetingAction.ShowUserAgendaConflictBottomSheet(
                showConflictWithActionButtons,
                meetingData.meetingTitle,
                meetingData.meetingData.id
            )
        )
    }

    fun onRetry() {
        run()
    }

    /**
     * Only takes effect while the state is loaded, because setProgressDialogVisible ignores other
     * states.
     */
    fun setLoading(isLoading: Boolean) {
        setProgressDialogVisible(isLoading)
    }

    /**
     * Replaces the screen with the loading state first, so any loaded items are dropped until the
     * result arrives.
     */
    private fun fetchMeetingDetails() {
        postState(MeetingViewState.MeetingViewStateLoading)
        viewModelScope.launch {
            runCatching { meetingRepository.getMeeting2(initData.meetingId) }
                .onSuccess { onMeetingFetched(it) }
                .onFailure { setErrorState(it) }
        }
    }

    /**
     * The going flag is only sent to the repository; the loading look depends on the current
     * header status. For example, InitialSelection("expires in 2 days") becomes
     * InitialSelectionLoading("expires in 2 days") and SelectedState becomes SelectedStateLoading.
     * Any other status, including none, leaves the header as it is.
     */
    private fun updateParticipationStatus(going: Boolean) {
        val statusStateBeforeAction = getCurrentParticipationStatus()
        val nextStatusState = nextParticipationStatus(statusStateBeforeAction)
        if (nextStatusState != null) {
            updateParticipationStatusState(nextStatusState)
        }
        // The previous button state is captured before the loader is shown so a failure can
        // restore it; NoAction means the user has no own button, so no loader is shown.
        val userActionButtonStateBeforeAction = getUserActionButtonState()
        if (userActionButtonStateBeforeAction != MeetingButtonAction.NoAction) {
            updateActionButtonState(MeetingButtonAction.ShowLoader)
        }
        viewModelScope.launch {
            runCatching { meetingRepository.saveMeeting(requireMeetingData().lastMeetingData, going) }
                .onSuccess { onMeetingFetched(it) }
                .onFailure {
                    // On failure the header and button go back to exactly what they were before
                    // the call, and a snackbar explains the error.
                    events.setValue(MeetingAction.ShowSnackbar(uiResources.getErrorMessage(it)))
                    if (statusStateBeforeAction != null) {
                        updateParticipationStatusState(statusStateBeforeAction)
                    }
                    updateActionButtonState(userActionButtonStateBeforeAction)
                }
        }
    }

    /**
     * Every successful load, save, join or feedback update passes through here. The cache is
     * swapped before the new state is posted, so actions triggered from the new state read the
     * matching data.
     */
    private suspend fun onMeetingFetched(meetingDetails: MeetingDetailWithReschedulableSlotAvailability) {
        val newSummary = MeetingDataSummary(meetingDetails)
        meetingState = newSummary
        postState(
            stateGenerator.generateMeetingFetchedState(
                meetingDetails.meetingDataWithAgendaConflictStatus,
                initData.manageMeetingUrl,
                reschedulableSlotAvailable = meetingDetails.firstAvailableSlotToReschedule != null
            )
        )
        // A subscription is added on every fetch; older ones stay registered but stop rendering
        // once the cache holds other data (see the identity check below).
        scheduleEventUpdates(meetingDetails)
    }

    /**
     * Keeps everything from the last fetch except the agenda-conflict data. For example,
     * firstAvailableSlotToReschedule survives a feedback submission.
     */
    private suspend fun updateMeetingData(meetingData: MeetingDataWithAgendaConflictStatus) {
        onMeetingFetched(requireMeetingData().lastMeetingData.copy(meetingDataWithAgendaConflictStatus = meetingData))
    }

    /**
     * Each timeout re-generates the state from the details captured at subscription time.
     * Time-dependent parts are recomputed without a new network call.
     */
    private fun scheduleEventUpdates(meetingDetails: MeetingDetailWithReschedulableSlotAvailability) {
        addDisposable(
            refreshTimeUseCase.scheduleTimeouts(meetingDetails.meetingDataWithAgendaConflictStatus.meetingData).subscribeOnNext(
            onNext = {
                if (currentState() is MeetingViewState.MeetingViewStateLoaded && meetingState?.lastMeetingData === meetingDetails) {
                    // Reference equality makes the check pass only while the cached summary still
                    // holds this exact details object. Timeouts from an earlier fetch, or any that
                    // fire during loading or error states, are ignored.
                    viewModelScope.launch {
                        postState(
                            stateGenerator.generateMeetingFetchedState(
                                meetingDetails.meetingDataWithAgendaConflictStatus,
                                initData.manageMeetingUrl,
                                reschedulableSlotAvailable = meetingDetails.firstAvailableSlotToReschedule != null
                            )
                        )
                    }
                }
            }
        ))
    }

    private fun setProgressDialogVisible(showProgressDialog: Boolean) {
        val currentState = currentState()
        if (currentState is MeetingViewState.MeetingViewStateLoaded) {
            postState(currentState.copy(showProgressDialog = showProgressDialog))
        }
    }

    /**
     * Same result as emitErrorEvent; the two differ only in whether the dialog is hidden before or
     * after the snackbar is emitted.
     */
    private fun emitErrorAndHideProgress(throwable: Throwable) {
        setProgressDialogVisible(false)
        val message = uiResources.getErrorMessage(throwable)
        events.setValue(MeetingAction.ShowSnackbar(message))
    }

    private fun emitErrorEvent(throwable: Throwable) {
        val message = uiResources.getErrorMessage(throwable)
        events.setValue(MeetingAction.ShowSnackbar(message))
        setProgressDialogVisible(false)
    }

    private fun setErrorState(throwable: Throwable) {
        postState(toErrorState(throwable))
    }

    /**
     * A server error whose first code is "NOT_ALLOWED" gives the no-access screen. Other server
     * errors carry their message into the error state; any other throwable gives an error state
     * with a null message.
     */
    private fun toErrorState(throwable: Throwable): MeetingViewState {
        return if (throwable is GraphQlServerException && throwable.getFirstErrorCode() == "NOT_ALLOWED") {
            MeetingViewState.MeetingViewStateNoAccess
        } else {
            MeetingViewState.MeetingViewStateError(
                (throwable as? GraphQlServerException)?.message?.let { ErrorMessage(message = it) }
            )
        }
    }

    /**
     * Unlike the runCatching calls elsewhere, this wraps the call by hand. On the JVM, coroutine
     * cancellation is signalled with java.util.concurrent.CancellationException, which is the type
     * caught here.
     */
    private fun submitAttendanceFeedback(feedback: AttendanceFeedback) {
        setProgressDialogVisible(true)
        viewModelScope.launch {
            // Cancellation is rethrown instead of being reported as a failure
            val result = try {
                Result.success(meetingRepository.submitFeedback(initData.meetingId, feedback))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // On success the returned meeting data is merged into the cache through
            // updateMeetingData; the progress dialog is only explicitly hidden on failure.
            result
                .onSuccess { updateMeetingData(it) }
                .onFailure(::emitErrorAndHideProgress)
        }
    }

    /**
     * Builds the current user first; if that fails, for example when no profile can be loaded, a
     * snackbar is shown instead of opening the call.
     */
    private fun getCurrentUserAndJoinCall(videoConfig: VonageVideoConfig) {
        viewModelScope.launch {
            runCatching { getUserInfo() }
                .onSuccess {
                    events.setValue(
                        MeetingAction.OpenVideoRoundtableScreen(
                            videoConfig,
                            requireMeetingData().meetingTitle,
                            it
                        )
                    )
                }
                .onFailure(::emitErrorEvent)
        }
    }

    /**------------------- View state funs --------------------------------------------------------**/

    private fun getUserActionButtonState(): MeetingButtonAction {
        // Falls back to NoAction when the state is not loaded or no item is the current user's
        // participant row.
        val currentState = currentState() as? MeetingViewState.MeetingViewStateLoaded ?: return MeetingButtonAction.NoAction
        return currentState.meetingItems
            .filterIsInstance<UserParticipant>()
            .firstOrNull { it.isMe }
            ?.userActionButtonState
            ?: MeetingButtonAction.NoAction
    }

    private fun updateActionButtonState(userActionButtonState: MeetingButtonAction) {
        val currentState = currentState()
        if (currentState is MeetingViewState.MeetingViewStateLoaded) {
            val newMeetingItems = currentState.meetingItems.map {
                if (it is UserParticipant) {
                    // Only the current user's row gets the new state; the other participant rows
                    // are copied unchanged.
                    it.copy(userActionButtonState = if (it.isMe) userActionButtonState else it.userActionButtonState)
                } else {
                    it
                }
            }
            postState(currentState.copy(meetingItems = newMeetingItems))
        }
    }

    /**
     * Returns null when not loaded or when there is no header item; callers treat null as nothing
     * to show or restore.
     */
    private fun getCurrentParticipationStatus(): SelectionState? {
        val currentState = currentState() as? MeetingViewState.MeetingViewStateLoaded ?: return null
        return currentState.meetingItems.filterIsInstance<MeetingHeaderState>().firstOrNull()?.meetingStatus
    }

    private fun nextParticipationStatus(currentParticipationStatus: SelectionState?): SelectionState? {
        return when (currentParticipationStatus) {
            is SelectionState.InitialSelection -> SelectionState.InitialSelectionLoading(currentParticipationStatus.invitationExpireAtText)
            is SelectionState.SelectedState -> SelectionState.SelectedStateLoading
            else -> null
        }
    }

    /**
     * Every header item in the list gets the new status, and the change is ignored unless the
     * state is loaded.
     */
    private fun updateParticipationStatusState(selectionState: SelectionState) {
        val currentState = currentState()
        if (currentState is MeetingViewState.MeetingViewStateLoaded) {
            val newMeetingItems = currentState.meetingItems.map {
                if (it is MeetingHeaderState) {
                    it.copy(meetingStatus = selectionState)
                } else {
                    it
                }
            }
            postState(currentState.copy(meetingItems = newMeetingItems))
        }
    }

    /**
     * Throws IllegalArgumentException if no meeting has been fetched yet.
     */
    private fun requireMeetingData(): MeetingDataSummary {
        return requireNotNull(meetingState)
    }


    /**
     * Prefers the organizer participant from the cached meeting, marked with the SELF status.
     * Otherwise it loads the profile for the event context and throws IllegalStateException if
     * that cannot be converted; runCatching in getCurrentUserAndJoinCall turns it into a snackbar.
     */
    private suspend fun getUserInfo(): SimpleUser {
        val userInfo = requireMeetingData().getOrganizerParticipant()
        return when {
            userInfo != null -> userInfo.toUserInfo()
            else -> simpleUserConverter.toProfilePerson(
                personProfileUseCase.getProfile(ContentContext.Event(requireMeetingData().meetingTitle))
            ) ?: error("Current user profile cannot be null")
        }
    }

    private fun MeetingParticipant2.User.toUserInfo() = SimpleUser(
        userId = id,
        data = simplePersonDataConverter.toSimplePerson(personData),
        status = PersonStatusInfo.SELF,
        isOnline = personData.isOnline
    )

    /**
     * Only a loaded state can allow joining. A user with no participant record is treated as
     * NO_SHOW for the decision.
     */
    private fun canJoinMeeting(viewState: MeetingViewState): Boolean {
        if (viewState is MeetingViewState.MeetingViewStateLoaded) {
            val meeting = requireMeetingData().meetingData
            return roundtableActionResolver.resolveAction(
                iAmTheOrganizer = meValidator.isSelfParticipant(meeting.meetingOrganizer),
                virtualMeeting = meeting.meetingPlace.isVirtual,
                meetingUserStatus = meeting.userParticipant?.status ?: ParticipationStatus.NO_SHOW,
                meetingStatus = meeting.meetingStatus,
                startDateTime = meeting.startDate,
                endDateTime = meeting.endDate,
                roundtable = meeting.roundtable
            ).let {
                // The when lists every button state, so only JoinCall allows opening the call
                // screen.
                when (it) {
                    is CallButtonState.JoinCall -> true
                    CallButtonState.NoButton,
                    CallButtonState.ComeBackLater,
                    CallButtonState.CreateCall -> false
                }
            }
        }
        return false
    }
}
