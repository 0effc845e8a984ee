/*
 * Runs a person profile screen. It first shows a header built from the PersonProfile it was given,
 * then on each refresh checks whether the profile is blocked and, if not, turns every profile
 * emitted by the cards facade into cards, storing the meeting, connection, edit and share data
 * that the actions need. Actions either post a changed copy of the Loaded state or send a one-off
 * PersonDestination through eventLiveData for the view to act on. Bookmark changes and lead
 * qualification state, subscribed in onInitialize, are merged into the current card list. Many
 * helpers cast state to Loaded, and that cast fails once a Blocked state has been posted.
 */
package com.dravono.apps.feature.people.person

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.model.PersonStatusInfo
import app.model.PersonProfile
import app.model.SimplePersonData
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.core.graphql.GraphQlServerException
import com.dravono.apps.core.ui.adapter.person.PersonListMode
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting as BookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.UserStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.isActiveStatus
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.core.ui.base.SupportResult
import com.dravono.apps.core.ui.utils.toSessionFilter
import com.dravono.apps.feature.briledor.meet.SlotMapper
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.person.block.ProfileBlockRepository
import app.eventinfo.EventInfoMapper
import exhibitor.ui.ExhibitorModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import app.exhibitor.form.QualificationState
import app.livedata.ConfigurableLiveData
import logging.Logger
import app.meeting.MeetingData
import customfield.BasicCustomFieldSection
import app.listing.Program
import session.SessionBookmarkState
import contact.ContactValue
import sharing.ShareableContentConverter
import share.ShareableItem
import schedule.SlotData
import support.request.SupportRequest
import support.request.SupportCase
import app.model.SimpleExhibitorData
import com.dravono.apps.feature.people.person.PersonMeetingState as UserMeetingData
import com.dravono.apps.feature.people.person.CompleteProfileSection as CompleteProfileCard

/**
 * Built through Factory with the starting profile and whether completing the profile is
 * encouraged.
 */
class PersonViewModel internal constructor(
    baseDependencies: BaseDependencies,
    initialBasicInfo: PersonProfile,
    encourageCompleteProfile: Boolean,
    private val cardsFacade: PersonProfileFacade,
    private val personShowTracker: PersonShowTracker,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val userRepository: BadgeScanRepository,
    private val notificationRepository: NotificationRepository,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val bookedMeetingUseCase: ParticipantBookedMeetingUseCase,
    private val profileBlockRepository: ProfileBlockRepository,
    private val slotConverter: SlotMapper,
    private val personRepository: EventPersonProfileRepository,
    private val shareableContentConverter: ShareableContentConverter,
    private val sessionContextEditor: SessionContextEditor,
    private val stringResourceProvider: ResourceProvider,
    private val sessionBookmarkCommunicator: SessionBookmarkStore,
    private val eventDataToSimpleEventItemUiConverter: EventInfoMapper,
    private val qualificationSectionManager: QualificationSectionManager,
    private val supportHandler: SupportHandlerWithErrorConversion,
) : BaseViewModel<ScreenState>(baseDependencies), Refreshable {

    /**
     * Keeps refresh from starting a second fetch while one is running; doFinally clears it when
     * the stream ends, fails or is disposed.
     */
    private var isRefreshing = false

    /**
     * refresh sets it from the event person's user id, which is null for a User profile, and
     * applyProfile then replaces it with profile.userId.
     */
    var currentPersonId: String? = null
        private set

    /**
     * Copied from each loaded profile; the edit handlers return early while it is null.
     */
    private var profileEditor: EditableProfile? = null
    /**
     * Copied from each loaded profile; showEventStatuses and openShareOptions return early while
     * it is null, and onProfileLoadCompleted loads qualifiers with it.
     */
    private var connectionInfo: ConnectionInfoWithId? = null
    /**
     * Meeting actions cast this to a concrete state with as, so a null value or another state
     * throws.
     */
    private var userMeetingData: UserMeetingData? = null

    /**
     * applyProfile replaces only the name, job, organization and photo taken from the general
     * section; ids, event slug and connection status stay as they were passed in.
     */
    var basicInfo: PersonProfile =
        initialBasicInfo
        private set

    /**
     * Kept so that a repeated onInitialize disposes the earlier bookmark subscription before it
     * subscribes again.
     */
    private var disposable: Disposable? = null

    private val _eventLiveData = ConfigurableLiveData<PersonDestination>()
    val eventLiveData: LiveData<PersonDestination> = _eventLiveData

    /**
     * Lets fetchQualifiers cancel a load that is still running, so one qualifier load runs at a
     * time.
     */
    private var fetchQualifiersJob: Job? = null

    /**
     * The profile slug from the last loaded profile; shareProfile returns early while it is null.
     */
    private var shareableContent: ContactValue? = null

    /**
     * Read and written only through isAgendaConflictsVisible and setAgendaConflictsVisible.
     */
    private var hasShownAgendaConflictsInBottomSheet: Boolean = false

    var connectionPending = false

    /**
     * dismissStatusMessage sets this to true before the refresh it starts.
     */
    var meetingActionDone = false

    private val shouldEncourageCompleteProfile: Boolean = encourageCompleteProfile
    /**
     * Cleared the first time a loaded profile holds a complete-profile card, so the sheet slug is
     * produced at most once per view model.
     */
    private var profileCompletionPending: Boolean = shouldEncourageCompleteProfile

    init {
        // The screen starts from the data passed in, before any fetch; the event it is seen at is the one its actions name.
        setEventId(initialBasicInfo.eventId)
        postState(initialBasicInfo.toScreenState())
    }

    val isAgendaConflictsVisible: Boolean
        get() = hasShownAgendaConflictsInBottomSheet

    fun setAgendaConflictsVisible(visible: Boolean) {
        hasShownAgendaConflictsInBottomSheet = visible
    }

    /**
     * A User or EventPerson counts as connected only when its status is CONNECTED.
     */
    private fun isConnected(basicInfo: PersonProfile) = basicInfo.connectionStatus == PersonStatusInfo.CONNECTED

    /**
     * A User profile never counts as not connected; only event persons can.
     */
    private fun isNotConnected(basicInfo: PersonProfile) =
        when (basicInfo) {
            is PersonProfile.EventPerson -> basicInfo.connectionStatus == PersonStatusInfo.NOT_CONNECTED
            is PersonProfile.User -> false
        }

    /**
     * Swaps in the card whose id matches and rebuilds Loaded. Block menu and sheet slug carry
     * over, other fields return to their constructor defaults, and a call with no error clears the
     * previous message.
     */
    private fun updateConnectionCard(
        connectionCard: ConnectionRequestSection,
        errorMessage: String? = null,
    ) {
        val cards = loaded().cards.map { item ->
            if (item is ConnectionRequestSection && item.id == connectionCard.id) {
                connectionCard
            } else {
                item
            }
        }
        postState(
            ScreenState.Loaded(
                cards = cards,
                errorMessage = errorMessage?.let { ErrorMessage(message = it) },
                showBlockMenu = loaded().showBlockMenu,
                completeProfileSheetEventSlug = loaded().completeProfileSheetEventSlug,
            ),
        )
    }

    /**
     * After blocking, refresh finds the profile blocked and posts ScreenState.Blocked.
     */
    fun onBlockUserSelected() {
        viewModelScope.launch {
            profileBlockRepository.blockProfile(userRepository.currentUserId, entityId())
            refresh()
        }
    }

    /**
     * Only a qualification state of WithEvents opens the event chooser; any other state leaves the
     * screen as it is.
     */
    fun showEventStatuses() {
        val connectionInfo = connectionInfo ?: return
        val status = connectionInfo.eventsForQualificationState

        if (status is EventsUiState.KnownEvents.WithEvents) {
            val events = status.events.map { eventData ->
                eventDataToSimpleEventItemUiConverter.toUiModel(eventData)
            }
            postState(
                loaded().copy(
                    qualificationPrompt = ExhibitorOrEventSelection.OpenEventSelection(events.toImmutableList()),
                ),
            )
        }
    }

    fun showShareErrorMessage() {
        // Posts an exhibitor chooser built from the qualifiable exhibitors and returns without
        // change when the manager gives null.
        val qualifiableBravano = qualificationSectionManager.getExhibitorQualifiers() ?: return
        val items = qualifiableBravano.map { qualification ->
            SimpleExhibitorData(
                qualification.exhibitor.basic.id,
                qualification.exhibitor.basic.name,
                qualification.exhibitor.entry.booth,
                qualification.exhibitor.basic.type,
                qualification.exhibitor.basic.logoUrl,
            )
        }
        postState(
            loaded().copy(
                qualificationPrompt = ExhibitorOrEventSelection.ExhibitorSelection(items.toImmutableList()),
            ),
        )
    }

    /**
     * Puts the slug text into the state, which opens the complete-profile sheet; nothing happens
     * without slug text or outside Loaded.
     */
    fun openChat() {
        val eventSlug = shareableContent.text ?: return
        val loadedState = state as? ScreenState.Loaded ?: return
        postState(loadedState.copy(completeProfileSheetEventSlug = eventSlug))
    }

    /**
     * Closing the sheet also marks a meeting action as done and reloads the profile.
     */
    fun dismissStatusMessage() {
        val loadedState = state as? ScreenState.Loaded ?: return
        postState(loadedState.copy(completeProfileSheetEventSlug = null))
        meetingActionDone = true
        refresh()
    }

    /**
     * Sends the connection request destination only when promptLoginIfLoggedOut returns false and
     * both a person id and a person context exist; a Person is attached only for event persons.
     */
    fun reloadProfile() {
        val personId = currentPersonId
        val context = basicInfo.toPersonContext()
        if (personId != null && context != null && !promptLoginIfLoggedOut()) {
            val eventPersonId = eventPersonIdOrNull()
            _eventLiveData.value =
                PersonDestination.OpenRequestConnection(
                    basicInfo.basicData.firstName,
                    personId,
                    context,
                    eventPersonId?.let { createPerson(it) },
                )
        }
    }

    fun onCheckRequested() {
        promptLoginIfLoggedOut()
    }

    fun onMeetingInfoRequested(meetingId: String) {
        selectFutureMeeting(meetingId)
    }

    fun onMeetingDetailsRequested(meetingId: String) {
        selectFutureMeeting(meetingId)
    }

    /**
     * The support case names this profile's entity id: the user id for a User, the event person id
     * for an EventPerson.
     */
    private fun reportRequest() = SupportRequest(SupportCase.SupportCaseReference(entityId()), eventId)

    /**
     * Subscribes to bookmark changes again, disposing any earlier subscription, starts collecting
     * qualification state in viewModelScope, then runs the first fetch.
     */
    override fun onInitialize() {
        super.onInitialize()
        disposable?.dispose()
        disposable = null
        disposable = addDisposable(
            sessionBookmarkCommunicator.bookmarkChanges().subscribeBy(onNext = { onSessionBookmarkChanged(it) }),
        )

        viewModelScope.launch {
            qualificationSectionManager.state
                .collect { updateQualificationState(it) }
        }

        refresh()
    }

    override fun refresh() {
        // A call made during a running fetch is ignored.
        if (isRefreshing) return

        isRefreshing = true
        currentPersonId = userIdOrNull()
        // The header card plus the UnknownSection loader put the screen in Loaded, so loaded()
        // works while the fetch runs.
        postState(
            ScreenState.Loaded(
                cards = buildViewItems(),
                isRefreshing = isRefreshing,
            ),
        )

        // A blocked profile is not fetched.
        val observable =
            rxSingle { profileBlockRepository.isBlocked(userRepository.currentUserId, entityId()) }
                .flatMapObservable<PersonProfileState> { blocked ->
                    if (blocked) {
                        Observable.just<PersonProfileState>(PersonProfileState.Blocked)
                    } else {
                        // Every profile the facade emits becomes a Loaded result.
                        cardsFacade.getPersonProfile(basicInfo).asObservable()
                            .map<PersonProfileState> { PersonProfileState.Loaded(it) }
                    }
                }
                .doFinally { isRefreshing = false }

        // handleFetchResult runs for each emission and onProfileLoadCompleted after the last; an
        // error goes to handleFetchError instead.
        addDisposable(
            observable.subscribeBy(
                onError = { handleFetchError(it) },
                onComplete = { onProfileLoadCompleted() },
                onNext = { handleFetchResult(it) },
            ),
        )
    }

    /**
     * Loads qualifiers for the given connection info and the profile's event slug; the results
     * come back through qualificationSectionManager.state.
     */
    private fun fetchQualifiers(connectionInfoWithId: ConnectionInfoWithId) {
        cancelFetchQualifiers()
        fetchQualifiersJob =
            viewModelScope.launch {
                qualificationSectionManager.loadQualifiers(connectionInfoWithId, basicInfo.eventSlug)
            }
    }

    private fun cancelFetchQualifiers() {
        fetchQualifiersJob?.cancel()
        fetchQualifiersJob = null
    }

    /**
     * The bookmark call runs on the io scheduler and its result is handled on main. Each result
     * updates the program card, and only sessions with an Event context can open the conflict
     * sheet.
     */
    fun onBookmarkProgramSelected(program: Program) {
        val observable = bookmarkProgramUseCase.bookmark(program)
            .subscribeOn(analytics.io())
            .observeOn(analytics.main())
        addDisposable(
            observable.subscribeBy(
                onError = { handleError(it, "Error bookmarking program") },
                onNext = { result ->
                    updateProgram(result.program)
                    val context = result.program.sessionContext
                    if (context is SessionContext.Event) {
                        emitAgendaConflicts(
                            showUserAgendaConflicts = result.showUserAgendaConflicts,
                            sessionId = result.program.id,
                            eventId = context.eventId,
                        )
                    }
                },
            ),
        )
    }

    fun dismissSelection() {
        postState(loaded().copy(qualificationPrompt = null))
    }

    /**
     * Logs the error first; the base handleError gets the first chance, and a ShowError event is
     * sent only when it returns false.
     */
    private fun handleError(
        throwable: Throwable,
        logMessage: String,
    ) {
        Logger.error(throwable, logMessage)
        if (!handleError(throwable)) {
            _eventLiveData.value = PersonDestination.ShowError(uiResources.getErrorMessage(throwable))
        }
    }

    /**
     * Puts the message into the Loaded state instead of sending an event.
     */
    private fun handleExhibitorUpdateError(throwable: Throwable) {
        Logger.error(throwable, "Error toggling exhibitor update state")
        val message = uiResources.getErrorMessage(throwable)
        postState(loaded().copy(errorMessage = ErrorMessage(message = message)), throwable)
    }

    /**
     * Opens the qualification form scoped to the event's people when basicInfo has an event slug,
     * and to all people otherwise.
     */
    fun openShareOptions() {
        val personId = connectionInfo?.personId ?: return
        val eventSlug = basicInfo.eventSlug
        val personSource = if (eventSlug != null) PersonListMode.EventPeople(eventSlug) else PersonListMode.AllPeople
        _eventLiveData.postValue(PersonDestination.OpenQualificationForm(personSource, personId))
    }

    /**
     * Clears the prompt at once; the new qualification state reaches the cards through
     * updateQualificationState.
     */
    fun onQualifyEventChanged(eventId: String) {
        postState(loaded().copy(qualificationPrompt = null))
        viewModelScope.launch {
            qualificationSectionManager.updateEventId(eventId)
        }
    }

    fun onQualifyExhibitorChanged(exhibitorId: String) {
        postState(loaded().copy(qualificationPrompt = null))
        viewModelScope.launch {
            qualificationSectionManager.updateExhibitorId(exhibitorId)
        }
    }

    /**
     * A confirmed meeting opens the conflict sheet with its action button rather than being
     * accepted again. first throws when no future meeting has this id.
     */
    fun onAcceptMeetingSelected(meetingId: String) {
        val futureMeetings = userMeetingData as UserMeetingData.FutureMeetings
        val futureMeeting = futureMeetings.meetings.first { it.meeting.id == meetingId }
        if (futureMeeting.isConfirmed) {
            openUpcomingMeeting(meetingId, true)
            return
        }
        acceptMeeting(meetingId)
    }

    /**
     * Handles three support outcomes: a URL opens in a web view, an error is shown, and success
     * needs nothing more.
     */
    fun onReportUserSelected() {
        viewModelScope.launch {
            when (val result = supportHandler.openSupportWithPrefilledMessage(reportRequest())) {
                is SupportResult.OpenAppSupportUrl -> {
                    _eventLiveData.value = PersonDestination.OpenWebView(result.url)
                }

                is SupportResult.ProcessedSupportResult.Error -> {
                    _eventLiveData.value = PersonDestination.ShowError(result.message)
                }

                is SupportResult.ProcessedSupportResult.Success -> Unit
            }
        }
    }

    /**
     * requireNotNull throws for a missing event id or user id, and a User profile always gives a
     * null user id.
     */
    fun onQualifyLeadSelected() {
        val eventId = requireNotNull(this.eventId)
        val entityId = entityId()
        val userId = requireNotNull(userIdOrNull())
        _eventLiveData.value = PersonDestination.OpenUpcomingMeetingsScreen(eventId, entityId, userId)
    }

    /**
     * Returns when no booked meeting card holds this id. Each emitted meeting replaces its entry
     * in the card list, and a refresh follows only when the flow completes without error.
     */
    fun declineMeeting(meetingId: String) {
        val meetingPair = findMeetingPair(meetingId) ?: return
        val participantId = requireNotNull(meetingPair.meeting.currentUserParticipant).id

        bookedMeetingUseCase.decline(participantId, meetingPair.bookedMeeting)
            .onCompletion { error ->
                if (error == null) {
                    onMeetingDeclined()
                }
            }
            .catch { handleError(it, "Error declining meeting") }
            .onEach { updateBookedMeeting(it) }
            .launchIn(viewModelScope)
    }

    private fun onMeetingDeclined() {
        refresh()
    }

    /**
     * Both data states open the slot picker with nothing preselected; IdleState or null sends
     * nothing.
     */
    fun onBookMeetingSelected() {
        if (!promptLoginIfLoggedOut()) {
            val event = createMeetingEvent(userMeetingData)
            if (event != null) {
                _eventLiveData.value = event
            }
        }
    }

    /**
     * Opens a chat with the current person id and event, once promptLoginIfLoggedOut returns
     * false.
     */
    fun onConnectSelected() {
        if (!promptLoginIfLoggedOut()) {
            val personId = currentPersonId
            if (personId != null) {
                _eventLiveData.value = PersonDestination.OpenChatRoom(personId, eventId)
            }
        }
    }

    /**
     * The share text is made from the profile slug and basicInfo's id.
     */
    fun shareProfile() {
        val content = shareableContent ?: return
        val text = shareableContentConverter.convert(ShareableItem.Profile(content, basicInfo.id))
        _eventLiveData.postValue(PersonDestination.OpenShareIntent(text))
    }

    /**
     * userIdOf throws for an event person with no user id; because it runs inside runCatching,
     * that error also ends in onDeleteContactError.
     */
    fun deleteConnection() {
        postState(loaded().copy(isLoading = true))

        viewModelScope.launch {
            runCatching {
                personRepository.deleteContact(userIdOf(basicInfo))
            }
                .onSuccess { postState(loaded().copy(isDeleted = true, isLoading = false)) }
                .onFailure { onDeleteContactError(it) }
        }
    }

    /**
     * An id that matches no slot gives a null selection, and the picker still opens. The cast
     * fails unless the meeting state is AvailableSlots.
     */
    fun onMeetingSlot(slotId: String) {
        if (promptLoginIfLoggedOut()) return

        val available = userMeetingData as UserMeetingData.AvailableSlots
        val slot = available.slots.firstOrNull { it.id == slotId }
        _eventLiveData.value =
            createMeetingSlotsEvent(
                eventId = available.eventId,
                availableSlots = available.slots,
                eventPersonId = available.eventPersonId,
                selectedSlot = slot,
            )
    }

    fun onUnblockUserSelected() {
        viewModelScope.launch {
            profileBlockRepository.unblockProfile(userRepository.currentUserId, entityId())
            refresh()
        }
    }

    /**
     * The conflict sheet shows its action button only when the status is active.
     */
    fun onStatus(
        meetingId: String,
        statusSection: UserStatus,
    ) {
        openUpcomingMeeting(meetingId, statusSection.isActiveStatus())
    }

    /**
     * A card without a request id is only removed from the list. Otherwise a loading copy is shown
     * and the request deleted; success removes that copy, and failure puts back the original card
     * with the error.
     */
    fun processCardRequest(card: ConnectionRequestSection) {
        val requestId = card.requestId

        if (requestId == null) {
            removeCard(card)
            return
        }

        val loadingCard = card.copy(isLoading = true)

        updateConnectionCard(loadingCard)

        val completable = notificationRepository.deleteRequest(requestId)
            .subscribeOn(analytics.io())
        addDisposable(
            completable.subscribeBy(
                onError = { handleCardRequestError(it, card) },
                onComplete = { removeCard(loadingCard) },
            ),
        )
    }

    /**
     * Tracks only event persons that have a user id and a person context.
     */
    fun trackProfileViewed() {
        when (val info = basicInfo) {
            is PersonProfile.EventPerson -> {
                val userId = info.userId
                if (userId != null) {
                    info.toPersonContext()?.let { personShowTracker.trackShow(it, userId) }
                }
            }

            is PersonProfile.User -> Unit
        }
    }

    /**
     * Does nothing without a request id; after the request is cancelled, the card is removed and
     * the profile reloaded.
     */
    fun rejectCard(card: ConnectionRequestSection) {
        val requestId = card.requestId ?: return

        val loadingCard = card.copy(isLoading = true)

        updateConnectionCard(loadingCard)

        val completable = notificationRepository.cancelConnectionRequest(requestId)
            .subscribeOn(analytics.io())
        addDisposable(
            completable.subscribeBy(
                onError = { handleCardRequestError(it, card) },
                onComplete = {
                    removeCard(loadingCard)
                    refresh()
                },
            ),
        )
    }

    /**
     * Returns when no booked meeting card holds this id; each emitted meeting replaces its entry
     * in the list.
     */
    fun acceptMeeting(meetingId: String) {
        val meetingPair = findMeetingPair(meetingId) ?: return
        val participantId = requireNotNull(meetingPair.meeting.currentUserParticipant).id

        bookedMeetingUseCase.accept(participantId, meetingPair.bookedMeeting)
            .catch { handleError(it, "Error accepting meeting") }
            .onEach { updateBookedMeeting(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Each emitted exhibitor replaces its item in the bravano section; errors go into the state.
     */
    fun toggleExhibitorBookmark(exhibitor: ExhibitorModel) {
        viewModelScope.launch {
            bookmarkExhibitorUseCase.toggleBookmark(exhibitor)
                .catch { handleExhibitorUpdateError(it) }
                .collect { updateExhibitor(it) }
        }
    }

    /**
     * Clears the loading flag on the original card and shows the message on the screen.
     */
    private fun handleCardRequestError(
        throwable: Throwable,
        card: ConnectionRequestSection,
    ) {
        Logger.error(throwable, "Error interacting with the request card!")
        val message = uiResources.getErrorMessage(throwable)
        updateConnectionCard(card.copy(isLoading = false), message)
    }

    private fun removeCard(card: PersonCard) {
        // Uses data class equality, so only the exact posted copy, such as the loading copy, is
        // removed.
        val cards = loaded().cards.filter { it != card }
        // Rebuilding Loaded keeps the block menu and sheet slug; every other field returns to its
        // constructor default.
        postState(
            ScreenState.Loaded(
                cards = cards,
                showBlockMenu = loaded().showBlockMenu,
                completeProfileSheetEventSlug = loaded().completeProfileSheetEventSlug,
            ),
        )
    }

    private fun handleFetchResult(result: PersonProfileState) {
        when (result) {
            PersonProfileState.Blocked -> postState(ScreenState.Blocked)
            is PersonProfileState.Loaded -> applyProfile(result.profile)
        }
    }

    /**
     * Changes the screen only when it is Loaded. A NOT_ALLOWED server error replaces all cards
     * with one error card; any other error keeps the cards and drops the loader. Both cases hide
     * the block menu.
     */
    private fun handleFetchError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching profile")
        val message = uiResources.getErrorMessage(throwable)
        val currentState = state
        if (currentState is ScreenState.Loaded) {
            val cards =
                if (throwable is GraphQlServerException && throwable.code == "NOT_ALLOWED") {
                    listOf(PersonCardErrorSection(message = message, title = stringResourceProvider.getString(ResourceIds.notAllowedTitle)))
                } else {
                    currentState.cards.filterNot { it is UnknownSection }
                }
            postState(
                ScreenState.Loaded(
                    cards = cards,
                    isRefreshing = false,
                    errorMessage = ErrorMessage(message = message),
                    showBlockMenu = false,
                ),
            )
        }
    }

    /**
     * Ends the refresh indicator, then loads qualifiers with the connection info from the last
     * profile, if there was one.
     */
    private fun onProfileLoadCompleted() {
        val currentState = state
        if (currentState is ScreenState.Loaded) {
            postState(currentState.copy(isRefreshing = false))
        }
        val connectionInfo = connectionInfo
        if (connectionInfo != null) {
            fetchQualifiers(connectionInfo)
        }
    }

    /**
     * Stores the profile's meeting, connection, person id, editor and slug data first, because the
     * actions read them later.
     */
    private fun applyProfile(profile: com.dravono.apps.feature.people.person.PersonProfile) {
        val cards = filterCompleteProfileCards(profile.cards)
        userMeetingData = profile.userMeetingData
        connectionInfo = profile.connectionInfoWithId
        currentPersonId = profile.userId
        profileEditor = profile.editableProfile
        shareableContent = profile.slug

        updateBasicInfo(cards.filterIsInstance<GeneralSection>().firstOrNull())

        // The complete-profile sheet is opened only once per screen.
        val eventSlugForCompleteProfileSheet =
            if (profileCompletionPending && cards.any { it is CompleteProfileCard }) {
                profileCompletionPending = false
                profile.slug.text
            } else {
                null
            }

        // Read so that a profile without a new slug leaves an open sheet's slug in place until
        // dismissStatusMessage clears it.
        val previousState = state as? ScreenState.Loaded

        postState(
            ScreenState.Loaded(
                cards = cards,
                isRefreshing = isRefreshing,
                showBlockMenu = profile.showBlockMenu,
                completeProfileSheetEventSlug =
                    eventSlugForCompleteProfileSheet
                        ?: previousState?.completeProfileSheetEventSlug,
            ),
        )
    }

    // The complete-profile card is only kept when completing the profile is encouraged.
    private fun filterCompleteProfileCards(cards: List<PersonCard>): List<PersonCard> {
        // Only the encourage flag passed to the constructor decides this.
        if (shouldEncourageCompleteProfile) {
            return cards
        }
        return cards.filterNot { it is CompleteProfileCard }
    }

    /**
     * A profile without a general section leaves basicInfo unchanged.
     */
    private fun updateBasicInfo(section: GeneralSection?) {
        if (section == null) return

        basicInfo =
            basicInfo.withBasicData(
                SimplePersonData(
                    section.firstName,
                    section.lastName,
                    section.jobTitle,
                    section.organization,
                    section.photoUrl,
                ),
            )
    }

    private fun buildViewItems(displayLoader: Boolean = true): List<PersonCard> {
        userIdOrNull()
        // NOT_CONNECTED, SELF and a null status all give a null icon and description; any other
        // status shows its icon and description.
        val status = basicInfo.connectionStatus
            ?.takeUnless { it in arrayOf(PersonStatusInfo.NOT_CONNECTED, PersonStatusInfo.SELF) }
        val (icon, desc) = status?.let { it.icon to it.desc } ?: (null to null)
        val basicData = basicInfo.basicData

        // The header card always comes first; the UnknownSection loader is added when
        // displayLoader is true, which is the only case refresh uses.
        return listOfNotNull<PersonCard>(
            GeneralSection(
                basicData.firstName,
                basicData.lastName,
                basicData.jobTitle,
                null,
                basicData.organization,
                basicData.photoUrl,
                icon,
                desc,
                isConnected(basicInfo),
                isNotConnected(basicInfo),
            ),
            if (displayLoader) UnknownSection else null,
        )
    }

    /**
     * The cast throws when state is not Loaded, for example after Blocked.
     */
    private fun loaded() = state as ScreenState.Loaded

    private fun eventPersonIdOrNull(): String? =
        when (val info = basicInfo) {
            is PersonProfile.EventPerson -> info.eventPersonId
            is PersonProfile.User -> null
        }

    private fun userIdOrNull(): String? =
        when (val info = basicInfo) {
            is PersonProfile.EventPerson -> info.userId
            is PersonProfile.User -> null
        }

    /**
     * An EventPerson without a user id throws here.
     */
    private fun userIdOf(entity: PersonProfile): String =
        when (entity) {
            is PersonProfile.User -> entity.userId
            is PersonProfile.EventPerson -> requireNotNull(entity.userId)
        }

    private fun entityId() = entityIdOf(basicInfo)

    /**
     * Gives the id used for blocking and reporting.
     */
    private fun entityIdOf(entity: PersonProfile): String =
        when (entity) {
            is PersonProfile.User -> entity.userId
            is PersonProfile.EventPerson -> entity.eventPersonId
        }

    private fun onDeleteContactError(throwable: Throwable) {
        Logger.error(throwable, "Error deleting contact!")
        val message = uiResources.getErrorMessage(throwable)
        postState(
            loaded().copy(
                isLoading = false,
                errorMessage = ErrorMessage(message = message),
            ),
        )
    }

    /**
     * Both data states open the slot picker without a preselected slot.
     */
    private fun createMeetingEvent(meetingSlotsState: UserMeetingData?): PersonDestination.OpenSlotPicker? =
        when (meetingSlotsState) {
            is UserMeetingData.AvailableSlots ->
                createMeetingSlotsEvent(
                    eventId = meetingSlotsState.eventId,
                    availableSlots = meetingSlotsState.slots,
                    eventPersonId = meetingSlotsState.eventPersonId,
                    selectedSlot = null,
                )

            is UserMeetingData.FutureMeetings ->
                createMeetingSlotsEvent(
                    eventId = meetingSlotsState.eventId,
                    availableSlots = meetingSlotsState.slots,
                    eventPersonId = meetingSlotsState.eventPersonId,
                    selectedSlot = null,
                )

            UserMeetingData.IdleState, null -> null
        }

    private fun createMeetingSlotsEvent(
        eventId: String,
        availableSlots: List<SlotData>,
        eventPersonId: String,
        selectedSlot: SlotData?,
    ): PersonDestination.OpenSlotPicker {
        // The picker's first argument is the person's full name.
        val userId = basicInfo.basicData.fullName
        val slot = selectedSlot?.let { slotConverter.toSlot(eventId, it) }
        // An empty slot list passes null to the converter.
        val firstSlot = slotConverter.toSlot(eventId, availableSlots.firstOrNull())
        val person = createPerson(eventPersonId)
        return PersonDestination.OpenSlotPicker(userId, slot, firstSlot, eventId, person)
    }

    private fun createPerson(eventPersonId: String) =
        Person(
            eventPersonId,
            basicInfo.basicData.firstName,
            basicInfo.basicData.lastName,
            basicInfo.basicData.photoUrl,
        )

    /**
     * Creates the view model from the starting profile and the encourage flag.
     */
    interface Factory {
        fun create(
            basicInfo: PersonProfile,
            encourageCompleteProfile: Boolean,
        ): PersonViewModel
    }

    /**
     * A missing meeting id sends nothing, but a meeting state other than FutureMeetings still
     * makes the cast fail.
     */
    private fun openUpcomingMeeting(meetingId: String, showActionButton: Boolean) {
        val futureMeetings = userMeetingData as UserMeetingData.FutureMeetings
        val futureMeeting = futureMeetings.meetings.firstOrNull { it.meeting.id == meetingId }
        if (futureMeeting != null) {
            _eventLiveData.value =
                PersonDestination.OpenConflictBottomSheet(
                    showActionButton,
                    futureMeeting.meeting.id,
                    futureMeeting.meeting.eventId,
                )
        }
    }

    /**
     * findFutureMeeting throws for an unknown id before the cards are searched; null comes back
     * only when no booked meeting card holds the id.
     */
    private fun findMeetingPair(meetingId: String): MeetingPair? {
        val meeting = findFutureMeeting(meetingId)
        val bookedMeeting = loaded().cards
            .filterIsInstance<BookedMeetingListCardWrapper>()
            .flatMap { it.wrapped.items }
            .firstOrNull { it.id == meetingId }
        if (bookedMeeting != null) {
            return MeetingPair(meeting, bookedMeeting)
        }
        return null
    }

    private fun findFutureMeeting(meetingId: String): MeetingData {
        val futureMeetings = userMeetingData as UserMeetingData.FutureMeetings
        return futureMeetings.meetings.first { it.meeting.id == meetingId }.meeting
    }

    private fun selectFutureMeeting(meetingId: String) {
        val meeting = findFutureMeeting(meetingId)
        _eventLiveData.value = PersonDestination.OpenMeetingDetails(meeting.id, meeting.eventId)
    }

    private fun updateExhibitor(exhibitor: ExhibitorModel) {
        // Does nothing unless exactly one bravano section is shown. Zero or several sections
        // give null.
        val bravanoSection =
            loaded().cards.filterIsInstance<BravanoSection>().singleOrNull() ?: return

        // Only the exhibitor item with the matching id is swapped; other items stay as they are.
        val bravano = bravanoSection.wrapped.items.map { item ->
            if (item is ExhibitorModel && item.id == exhibitor.id) exhibitor else item
        }
        val cards = loaded().cards
        val updatedSection = BravanoSection(bravanoSection.wrapped.copy(items = bravano))

        val newCards =
            cards.map { item ->
                if (item is BravanoSection) updatedSection else item
            }
        updateState(loaded().copy(cards = newCards))
    }

    /**
     * Opens the session conflict sheet only when the bookmark result asks for it.
     */
    private fun emitAgendaConflicts(
        showUserAgendaConflicts: Boolean,
        sessionId: String,
        eventId: String,
    ) {
        if (showUserAgendaConflicts) {
            _eventLiveData.value = PersonDestination.OpenSessionConflictBottomSheet(eventId, sessionId)
        }
    }

    /**
     * Reads loaded() again on each pass, so when several program cards hold the id, every
     * replacement builds on the one before.
     */
    private fun updateProgram(program: Program) {
        val programCards = loaded().cards.mapNotNull { it as? ProgramCardWrapper }
        for (programCard in programCards) {
            if (programCard.containsProgram(program.id)) {
                val updatedCard = programCard.removeProgram(program)
                val cards = loaded().cards.map { item ->
                    if (item is ProgramCardWrapper && item.id == updatedCard.id) updatedCard else item
                }
                postState(loaded().copy(cards = cards))
            }
        }
    }

    /**
     * Swaps the matching meeting in every booked meeting card, then rebuilds Loaded with only the
     * block menu and sheet slug carried over.
     */
    private fun updateBookedMeeting(bookedMeeting: BookedMeeting) {
        val cards = loaded().cards.map { item ->
            if (item is BookedMeetingListCardWrapper) {
                val meetings = item.wrapped.items.map { meeting ->
                    if (meeting.id == bookedMeeting.id) bookedMeeting else meeting
                }
                BookedMeetingListCardWrapper(item.wrapped.copy(items = meetings.toImmutableList()))
            } else {
                item
            }
        }
        postState(
            ScreenState.Loaded(
                cards = cards,
                showBlockMenu = loaded().showBlockMenu,
                completeProfileSheetEventSlug = loaded().completeProfileSheetEventSlug,
            ),
        )
    }

    /**
     * Ignored before any state exists or outside Loaded. The hint card is shown only while the
     * responses state is WithQualifiers, and a null section state removes both the hint and
     * section cards.
     */
    private fun updateQualificationState(leadQualificationSectionState: LeadQualificationSectionState?) {
        if (!isStateInitialized()) return
        val loadedState = state as? ScreenState.Loaded ?: return

        val header =
            if (leadQualificationSectionState?.responsesState is QualificationState.WithQualifiers) {
                QualifiersHintSection
            } else {
                null
            }
        val cards = loadedState.cards

        // The header card replaces the existing one or goes first.
        val withHeader: List<PersonCard> =
            if (header != null) {
                if (cards.any { it is QualifiersHintSection }) {
                    cards.map { if (it is QualifiersHintSection) header else it }
                } else {
                    cards.toMutableList().apply { add(0, header) }
                }
            } else {
                cards.filterNot { it is QualifiersHintSection }
            }

        val section = leadQualificationSectionState?.let { LeadQualificationSectionCard(it) }

        // The section card replaces the existing one or goes last.
        val withSection: List<PersonCard> =
            if (section != null) {
                if (withHeader.any { it is LeadQualificationSectionCard }) {
                    withHeader.map { if (it is LeadQualificationSectionCard) section else it }
                } else {
                    withHeader.toMutableList().apply { add(section) }
                }
            } else {
                withHeader.filterNot { it is LeadQualificationSectionCard }
            }

        // The final sort by viewType decides where the cards sit, so the insert position matters
        // only among cards with the same viewType; sortedBy keeps their order.
        postState(loadedState.copy(cards = withSection.sortedBy { it.viewType }))
    }

    /**
     * Matches a shown program by session id and by the bookmark's content context. Only the first
     * match gets its session context changed to the new bookmark state.
     */
    private fun onSessionBookmarkChanged(sessionBookmarkState: SessionBookmarkState) {
        val loadedState = state as? ScreenState.Loaded ?: return
        val program = loadedState.cards
            .filterIsInstance<ProgramCardWrapper>()
            .map { it.wrapped.programs }
            .flatten()
            .filterIsInstance<Program>()
            .firstOrNull {
                it.id == sessionBookmarkState.sessionId &&
                    sessionBookmarkState.contentContext == it.sessionContext.toSessionFilter()
            }
        if (program != null) {
            updateProgram(
                program.copy(
                    sessionContext = sessionContextEditor.update(sessionBookmarkState.isBookmarked, program.sessionContext),
                ),
            )
        }
    }

    /**
     * Needs an event person and a loaded profile editor; otherwise it does nothing.
     */
    fun onEditSectionSelected(section: BasicCustomFieldSection) {
        val eventPersonId = eventPersonIdOrNull() ?: return
        val profile = profileEditor ?: return
        _eventLiveData.postValue(
            PersonDestination.OpenEditProfileSectionWithSectionId(eventPersonId, profile, section.field.id),
        )
    }

    /**
     * Same conditions as onEditSectionSelected, but opens the editor at a page number instead of a
     * section id.
     */
    fun onEditStaticSectionSelected(page: Int) {
        val eventPersonId = eventPersonIdOrNull() ?: return
        val profile = profileEditor ?: return
        _eventLiveData.postValue(
            PersonDestination.OpenEditProfileSectionWithPage(eventPersonId, profile, page),
        )
    }
}
