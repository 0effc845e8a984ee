/*
 * Drives a session details screen: it loads the session for its community or event context, turns
 * it into display sections and keeps them current as live updates arrive. The loaded details, the
 * summary and video sections and the last stream update are cached in fields, and live updates
 * patch these in place. The cached copies let the screen rebuild through refreshWithCurrentData
 * without another fetch. loadProgram shows cached sections plus a loading row, then replaces them
 * when the repository flow emits, and the isLoading flag keeps loads from overlapping.
 * onInitialize must run first, since it posts the initial state that every later copy of
 * currentState builds on. The visibility, session-update and picture-in-picture callbacks
 * subscribe and unsubscribe the live feeds and analytics timing in pairs.
 */
package com.dravono.apps.feature.sessions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import appstate.StateManager
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonStatusChange as PersonIdentifierWithStatusChange
import com.dravono.apps.core.data.PersonStatusSource
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.RatedSessionStore
import com.dravono.apps.core.data.SessionBookmarkStore
import app.listing.SessionAvailability as BookmarkState
import com.dravono.apps.android.coreapi.JoinRoundtableMutation.OnCore_VonageRoundtableRoomData as VontageRoundtableRoom
import session.SessionBookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import session.SessionDetailsLevel
import session.SessionFormat
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.ui.PersonProfileUseCase
import exhibitor.ui.ExhibitorModel as Exhibitor
import com.dravono.apps.core.ui.adapter.person.PeopleCardRow
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import com.dravono.apps.core.ui.base.Refreshable
import auth.LoginRequiredException
import com.dravono.apps.core.data.model.isBookmarked
import kotlinx.coroutines.rx3.rxSingle
import sharing.ShareTarget
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.utils.toSessionFilter
import com.dravono.apps.core.ui.utils.requireEventId
import com.dravono.apps.core.ui.utils.eventId
import com.dravono.apps.core.ui.utils.toContentContext
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.chat.video.VonageParticipant
import discussion.DiscussionCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import app.listing.Program as ProgramCard
import app.listing.Similarity as ProgramListType
import app.livedata.ConfigurableLiveData
import profile.OnlineStatusMapper
import app.model.SimpleUser
import app.flows.PlanningActions
import app.flows.SessionFlowProvider
import app.flows.StreamActions
import app.agenda.Slot2 as RtmUpdate
import app.meeting.RoundtableData
import sessionanalytics.SessionAnalyticsUseCase
import app.sessions.SessionButtons
import app.sessions.SessionButtonsFactory
import sessions.details.mapper.SessionDetailsSectionsMapper
import sharing.ShareableContent
import sharing.ShareableContentConverter
import timber.log.Timber
import people.converter.SimpleProfileConverter
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * View model for one session, identified by initData's id and context; initData also supplies the
 * title and dates shown before the details arrive.
 */
class ProgramViewModel(
    baseDependencies: BaseDependencies,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val appStateManager: StateManager,
    private val preferencesManager: PreferencesManager,
    private val dateProvider: DateProvider,
    private val planningRtmRepository: PlanningActions,
    private val streamRtmRepository: StreamActions,
    private val sessionRtmRepository: SessionFlowProvider,
    private val sessionButtonResolver: SessionButtonsFactory,
    private val sessionSectionGenerator: SessionDetailsSectionsMapper,
    private val sessionRepository: SessionRepository,
    private val shareableContentConverter: ShareableContentConverter,
    private val sessionAnalyticsUseCase: SessionAnalyticsUseCase,
    private val sessionBookmarkCommunicator: SessionBookmarkStore,
    private val sessionRateCommunicator: RatedSessionStore,
    private val sessionContextEditor: SessionContextEditor,
    private val personStatusChangeCommunicator: PersonStatusSource,
    private val personProfileUseCase: PersonProfileUseCase,
    private val simpleUserConverter: SimpleProfileConverter,
    private val discussionCreator: DiscussionCreator,
    private val roundtableRepository: RoundtableJoinRepository,
    private val initData: SimpleProgramInfo,
) : BaseViewModel<ProgramViewState>(baseDependencies), Refreshable {

    /**
     * Builds a view model bound to one session's initial data.
     */
    interface ProgramViewModelFactory {
        fun create(initData: SimpleProgramInfo): ProgramViewModel
    }

    /**
     * Holds the one pending timer that rebuilds the screen when the video starts or ends;
     * scheduleVideoRefresh replaces it each time.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Set when the details subscription starts and cleared in doFinally; while true, loadProgram
     * returns at once, so a refresh requested during a running load is dropped.
     */
    private var isLoading = false
    /**
     * Job collecting live session updates; started by startSessionUpdates and cancelled in
     * onViewStopped.
     */
    private var sessionUpdatesJob: Job? = null
    /**
     * Latest loaded details, later patched by session and roundtable updates; null until the first
     * load, so most actions return early or throw before then.
     */
    private var program: SessionDetailsLevel? = null
    /**
     * First summary section from the last load; supplies the screen title and seat info, and is
     * reused as the placeholder on reload.
     */
    private var programItem: SummarySection? = null
    /**
     * First video section from the last load, with any dates from live stream updates applied.
     */
    private var videoItem: VideoSection? = null
    /**
     * Last live stream update received, kept so its dates survive a full rebuild from newly loaded
     * data.
     */
    private var streamUpdate: RtmUpdate.StreamSlot? = null

    /**
     * One-off navigation and dialog events for the screen, exposed read-only as sessionActions.
     */
    private val actionsRelay = ConfigurableLiveData<SessionEvent>()

    val sessionActions: LiveData<SessionEvent> = actionsRelay

    /**
     * Start of the current viewing period; trackElapsedTime measures from it.
     */
    private var startTime: ZonedDateTime = dateProvider.now()
    /**
     * Gates startTracking and trackElapsedTime from the visibility callbacks through
     * runWhenInactive and runWhenActive.
     */
    private val viewTimeTracker = ToggleRunner()

    /**
     * Emits join progress: (true, null) when a join starts, (false, call data) on success and
     * (false, null) on failure.
     */
    val roundtableJoinState: PublishRelay<RoundtableJoinState> = PublishRelay.create()

    val sessionContext: SessionContext
        get() = initData.context

    /**
     * Rebuilds the sections from the cached details without fetching; does nothing before the
     * first load, then reschedules the video timer.
     */
    private fun refreshWithCurrentData() {
        val program = program ?: return
        onProgramLoaded(program)
        scheduleVideoRefresh()
    }

    /**
     * Whole seconds between startTime and now, e.g. started 10:00:00 and hidden 10:01:30 gives 90.
     */
    private fun trackElapsedTime() {
        val spentTime = dateProvider.now().toEpochSecond() - startTime.toEpochSecond()
        sessionAnalyticsUseCase.trackTimeSpent(initData.context, initData.id, spentTime)
    }

    private fun startTracking() {
        startTime = dateProvider.now()
        sessionAnalyticsUseCase.trackViewStarted(initData.context, initData.id)
    }

    // Refreshes the screen when the video becomes available or ends.
    private fun scheduleVideoRefresh() {
        // Disposing first ensures at most one timer is pending and that clearing videoItem also
        // cancels it.
        timerDisposable?.dispose()
        timerDisposable = null
        val videoItem = videoItem ?: return
        val now = dateProvider.now()
        val startsAt = videoItem.startsAt
        val endsAt = videoItem.endsAt
        // Waits for the start if it is in the future, otherwise for the end if still ahead; with
        // both past or missing no timer is set. E.g. now 12:00 and startsAt 12:05 gives 300000 ms.
        val delayMillis = when {
            startsAt != null && now.isBefore(startsAt) ->
                startsAt.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
            endsAt != null && now.isBefore(endsAt) ->
                endsAt.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
            else -> return
        }
        val timer = Completable.timer(delayMillis, TimeUnit.MILLISECONDS, schedulers().computation())
        // The rebuild updates state, so it is moved to the main scheduler after the computation
        // timer fires.
        timerDisposable = addDisposable(timer.observeOn(schedulers().main()).subscribeBy(onComplete = { refreshWithCurrentData() }))
    }

    /**
     * Stores the inverse flag: passing false records the hint as already launched, so
     * shouldShowProgramHint then returns false.
     */
    private fun setProgramHintVisible(value: Boolean) {
        preferencesManager.alreadyLaunchedProgramHint = !value
    }

    /**
     * Conflicts are shown only when the toggle reported them and the session is in an event
     * context.
     */
    private fun showTimeConflictDialog(showUserAgendaConflicts: Boolean, context: SessionContext, sessionId: String) {
        if (showUserAgendaConflicts && context is SessionContext.Event) {
            viewModelScope.launch {
                actionsRelay.postValue(SessionEvent.OpenSessionConflictBottomSheet(context.eventId, sessionId))
            }
        }
    }

    private fun cancelSessionUpdates() {
        sessionUpdatesJob?.cancel()
        sessionUpdatesJob = null
    }

    /**
     * Collects live updates for this session and dispatches them by type; an error is logged and
     * ends collection until this is called again.
     */
    private fun subscribeSessionUpdates() {
        sessionUpdatesJob = viewModelScope.launch {
            sessionRtmRepository.observeSession(initData.id)
                .catch { Timber.d("RTM_Subscribe exception : " + it.message) }
                .collect { update ->
                    when (update) {
                        is RtmUpdate.Session -> onSessionUpdate(update)
                        is RtmUpdate.Roundtable -> onRoundtableUpdate(update)
                        is RtmUpdate.StreamSlot -> onStreamUpdate(update)
                    }
                }
        }
    }

    /**
     * True means no conflict check: no seat info, or limited seats that are unavailable; unlimited
     * seats always get the check.
     */
    private fun shouldSkipConflictCheck(bookmarkState: BookmarkState?): Boolean = when (bookmarkState) {
        null -> true
        is BookmarkState.WithLimit -> !bookmarkState.isAvailable
        is BookmarkState.Unlimited -> false
    }

    /**
     * Placeholder summary built from the initial data before the details load: title and dates
     * only, empty buttons, unlimited seats and no video stream.
     */
    private fun SimpleProgramInfo.toSummarySection(): SummarySection = SummarySection(
        title,
        false,
        null,
        SessionButtons(null, null, null),
        false,
        BookmarkState.Unlimited,
        startsAt,
        endsAt,
        null,
        Visibility.Hidden,
        null,
        null,
        format != ProgramFormat.ON_DEMAND,
        hasUserAgendaConflict = false,
        hasVideoStream = false,
    )

    /**
     * Sharing needs loaded details: community level shares by community id, event level needs a
     * slug, and null makes share do nothing.
     */
    private fun buildShareTarget(): ShareTarget? = when (val shareTarget = program) {
        is SessionDetailsLevel.CommunityLevel -> ShareTarget.Community(shareTarget.contextLevelData.communityId)
        is SessionDetailsLevel.EventLevel -> shareTarget.contextLevelData.eventSlug?.let { ShareTarget.Event(it) }
        else -> null
    }

    /**
     * Maps the session context to the matching web-view context for opening document links.
     */
    private fun SessionContext.toWebContext(): WebViewContext = when (this) {
        is SessionContext.Community -> WebViewContext.Community(communityId)
        is SessionContext.Event -> WebViewContext.Event(eventId)
    }

    /**
     * Any failure fetching the profile becomes null, which onRoundtableJoined reports as a join
     * error.
     */
    private suspend fun getCurrentUser(): SimpleUser? {
        val profile = runCatching {
            personProfileUseCase.getProfile(sessionContext.toContentContext())
        }.getOrNull()
        return profile?.let { simpleUserConverter.toProfilePerson(it) }
    }

    /**
     * Logged-out users only get a login-required error. Otherwise the hint is hidden and the
     * toggle runs on io; success reloads without restarting the video.
     */
    private fun bookmarkProgram() {
        if (!appStateManager.isLoggedIn()) {
            updateState(
                currentState.copy(errorMessage = ErrorMessage(message = uiResources.getErrorMessage(LoginRequiredException()))),
            )
            return
        }
        setProgramHintVisible(false)
        val bookmark = bookmarkSession(initData.context).subscribeOn(schedulers().io()).observeOn(schedulers().main())
        addDisposable(bookmark.subscribeBy(onError = ::onBookmarkError, onSuccess = { reloadWithoutVideoRefresh() }))
    }

    /**
     * Chooses the repository query by context; event level also passes the event id.
     */
    private fun observeSession(): Flow<SessionDetailsLevel> = when (val context = initData.context) {
        is SessionContext.Community -> sessionRepository.getSessionDetailsAtCommunityLevel(initData.id)
        is SessionContext.Event -> sessionRepository.getSessionDetailsAtEventLevel(initData.id, context.eventId)
    }

    /**
     * The toggle result is discarded by mapping to Unit; callers only need success or failure.
     */
    private fun bookmarkSession(context: SessionContext): Single<Unit> = when (context) {
        is SessionContext.Community -> rxSingle { sessionRepository.toggleSessionAtCommunityLevel(initData.id) }.map { }
        is SessionContext.Event -> rxSingle { sessionRepository.toggleSessionAtEventLevel(initData.id, context.eventId) }.map { }
    }

    private fun shouldShowProgramHint(): Boolean = !preferencesManager.alreadyLaunchedProgramHint

    /**
     * Replaces an exhibitor with the same id inside every exhibitor section, leaving other items
     * and sections untouched, and clears any error.
     */
    private fun updateExhibitor(exhibitor: Exhibitor) {
        val items = currentState.sections.map { item ->
            if (item is BravanoSection) {
                val bravano = item.wrapped.items.map {
                    if (it is Exhibitor && it.id == exhibitor.id) exhibitor else it
                }
                BravanoSection(item.wrapped.copy(items = bravano))
            } else {
                item
            }
        }
        postState(currentState.copy(sections = items, errorMessage = null))
    }

    /**
     * A missing bound counts as open. E.g. startsAt null, endsAt 18:00 and now 17:00 gives live;
     * exactly at startsAt isAfter is false, so not yet live.
     */
    private fun isStreamLive(stream: UniversalVideoStream): Boolean {
        val now = dateProvider.now()
        val startsAt = stream.startsAt
        val endsAt = stream.endsAt
        return (startsAt != null && now.isAfter(startsAt) || startsAt == null) &&
            (endsAt != null && now.isBefore(endsAt) || endsAt == null)
    }

    /**
     * Only people sections change; a row matches when either its person id or its user id equals
     * the identifier, whichever kind it is.
     */
    private fun SessionItem.withPersonStatus(
        personWithStatusChange: PersonIdentifierWithStatusChange,
    ): SessionItem {
        if (this !is PeopleSectionWrapper) return this
        val personId = when (val identifier = personWithStatusChange.identifier) {
            is PersonIdentifier.EventPerson -> identifier.eventPersonId
            is PersonIdentifier.User -> identifier.userId
        }
        val status = OnlineStatusMapper.fromStatus(personWithStatusChange.status)
        val rows = wrapped.members.map { row ->
            when (row) {
                is PeopleCardRow.PersonRow -> {
                    if (row.person.id == personId || row.person.userId == personId) PeopleCardRow.PersonRow(row.person.copy(status = status)) else row
                }
                is PeopleCardRow.HeaderRow -> row
            }
        }
        return PeopleSectionWrapper(wrapped.copy(members = rows))
    }

    /**
     * Cards match by id and by session filter, so a card with the same id under another context is
     * left unchanged.
     */
    private fun updateProgram(program: ProgramCard) {
        val items = currentState.sections.map { item ->
            if (item is SessionsSection) {
                val programs = item.wrapped.program.map {
                    if (it is ProgramCard && it.id == program.id &&
                        it.sessionContext.toSessionFilter() == program.sessionContext.toSessionFilter()
                    ) program else it
                }
                item.copy(wrapped = item.wrapped.copy(program = programs))
            } else {
                item
            }
        }
        updateState(currentState.copy(sections = items, errorMessage = null))
    }

    /**
     * Logs the failure and shows a message derived from it.
     */
    private fun onBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking the program!")
        val message = uiResources.getErrorMessage(throwable)
        updateState(currentState.copy(errorMessage = ErrorMessage(message = message)))
    }

    /**
     * Writes the new window into a copy of the roundtable; with no roundtable it stays null. The
     * patched details are cached and returned.
     */
    private fun updateRoundtableAvailability(
        availableAt: ZonedDateTime?,
        availableUntil: ZonedDateTime?,
    ): SessionDetailsLevel? {
        val program = program ?: return null
        val roundtable = program.contextLevelData.roundTable?.copy(startDateTime = availableAt, endDateTime = availableUntil)
        val updated = when (program) {
            is SessionDetailsLevel.CommunityLevel -> program.copy(sessionContextLevelData = program.contextLevelData.copy(roundTable = roundtable))
            is SessionDetailsLevel.EventLevel -> program.copy(sessionContextLevelData = program.contextLevelData.copy(roundTable = roundtable))
        }
        this.program = updated
        return updated
    }

    /**
     * Exhibitor and program-card bookmark errors also pass the throwable to postState.
     */
    private fun onBookmarkExhibitorError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking exhibitor")
        val message = uiResources.getErrorMessage(throwable)
        postState(currentState.copy(errorMessage = ErrorMessage(message = message)), throwable)
    }

    /**
     * A null date keeps the current one, so a partial update changes only the bound it carries.
     */
    private fun updateSessionDates(startDate: ZonedDateTime?, endDate: ZonedDateTime?) {
        val program = program ?: return
        val startsAt = startDate ?: program.contextLevelData.startDate
        val endsAt = endDate ?: program.contextLevelData.endDate
        this.program = when (program) {
            is SessionDetailsLevel.CommunityLevel ->
                program.copy(sessionContextLevelData = program.contextLevelData.copy(startDate = startsAt, endDate = endsAt))
            is SessionDetailsLevel.EventLevel ->
                program.copy(sessionContextLevelData = program.contextLevelData.copy(startDate = startsAt, endDate = endsAt))
        }
    }

    private fun onBookmarkProgramError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking program item")
        val message = uiResources.getErrorMessage(throwable)
        postState(currentState.copy(errorMessage = ErrorMessage(message = message)), throwable)
    }

    /**
     * Same null-keeps-current rule as updateSessionDates, applied to the cached video stream.
     */
    private fun updateStreamDates(startDate: ZonedDateTime?, endDate: ZonedDateTime?) {
        val video = videoItem ?: return
        val stream = video.stream
        videoItem = video.copy(
            stream = stream.copy(
                startsAt = startDate ?: stream.startsAt,
                endsAt = endDate ?: stream.endsAt,
            ),
        )
    }

    /**
     * Reloads while keeping the video player's current playback.
     */
    private fun reloadWithoutVideoRefresh() {
        loadProgram(false)
    }

    /**
     * Updates for other roundtables are ignored; when the button factory returns null the previous
     * buttons stay.
     */
    private fun onRoundtableUpdate(update: RtmUpdate.Roundtable) {
        val program = program ?: return
        if (update.roundTableId == program.contextLevelData.roundTable?.id) {
            val updatedProgram = updateRoundtableAvailability(update.availableAt, update.availableUntil)
            val items = currentState.sections.map { item ->
                if (item is SummarySection && updatedProgram != null) {
                    item.copy(sessionButtons = sessionButtonResolver.createButtons(updatedProgram) ?: item.sessionButtons)
                } else {
                    item
                }
            }
            updateState(currentState.copy(sections = items))
        }
    }

    /**
     * Patches both the cached details and the visible summary, so a later rebuild from cached data
     * keeps the new dates.
     */
    private fun onSessionUpdate(data: RtmUpdate.Session) {
        if (data.sessionId != initData.id) return
        val startDate = data.beginsAt
        val endDate = data.endsAt
        updateSessionDates(startDate, endDate)
        val items = currentState.sections.map { item ->
            if (item is SummarySection) {
                item.copy(startsAt = startDate ?: item.startsAt, endsAt = endDate ?: item.endsAt)
            } else {
                item
            }
        }
        updateState(currentState.copy(sections = items))
    }

    /**
     * An update for another stream, or with no video cached, triggers a full reload; a matching
     * one is stored, applied and rebuilt locally.
     */
    private fun onStreamUpdate(data: RtmUpdate.StreamSlot) {
        if (data.id != videoItem?.stream?.id) {
            refresh()
            return
        }
        streamUpdate = data
        updateStreamDates(data.availableAt, data.availableUntil)
        refreshWithCurrentData()
    }

    /**
     * Status changes arriving before the first state exists are dropped.
     */
    private fun onPersonStatusChanged(data: PersonIdentifierWithStatusChange) {
        if (!isStateInitialized()) return
        val items = currentState.sections.map { it.withPersonStatus(data) }
        updateState(currentState.copy(sections = items, errorMessage = null))
    }

    /**
     * Caches the details and their summary and video sections before rebuilding, because the
     * stream-date reapply and the live check read those fields.
     */
    private fun onProgramLoaded(data: SessionDetailsLevel, refreshVideo: Boolean = true) {
        val sections = sessionSectionGenerator.toSections(data)
        program = data
        programItem = sections.filterIsInstance<SummarySection>().firstOrNull()
        videoItem = sections.filterIsInstance<VideoSection>().firstOrNull()?.copy(refreshVideo = refreshVideo)
        // Dates from the last live update for this stream are applied again on every rebuild.
        streamUpdate?.takeIf { it.id == videoItem?.stream?.id }?.let { updateStreamDates(it.availableAt, it.availableUntil) }
        // A live stream shows the patched video and drops the stream from the summary; otherwise
        // the video section is removed and a timer waits for it.
        val video = videoItem
        val items = if (video != null && isStreamLive(video.stream)) {
            sections
                .map { if (it is VideoSection) video else it }
                .map { if (it is SummarySection) it.copy(stream = null) else it }
        } else {
            scheduleVideoRefresh()
            sections.filter { it.id != video?.id }
        }
        updateState(ProgramViewState(items, shouldShowProgramHint()))
    }

    /**
     * Looks for the bookmarked session among the cards in all sessions sections, matching id and
     * filter, and updates its bookmark flag.
     */
    private fun onProgramBookmarked(sessionBookmarkState: SessionBookmarkState) {
        val program = currentState.sections
            .mapNotNull { (it as? SessionsSection)?.wrapped?.program }
            .flatten()
            .firstOrNull {
                it is ProgramCard && it.id == sessionBookmarkState.sessionId &&
                    sessionBookmarkState.sessionFilter == it.sessionContext.toSessionFilter()
            } as ProgramCard?
        if (program != null) {
            updateProgram(
                program.copy(sessionContext = sessionContextEditor.applyBookmark(sessionBookmarkState.isBookmarked, program.sessionContext)),
            )
        }
    }

    /**
     * Drops the loading row and the refreshing flag so the cached sections stay visible with the
     * error.
     */
    private fun onProgramFetchError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching program data!")
        val message = uiResources.getErrorMessage(throwable)
        val items = currentState.sections.filterNot { it is LoadingItem }
        updateState(currentState.copy(sections = items, isRefreshing = false, errorMessage = ErrorMessage(message = message)))
    }

    /**
     * Reports the failure both on the join relay and as a screen error message.
     */
    private fun onRoundtableJoinError(throwable: Throwable) {
        val message = uiResources.getErrorMessage(throwable)
        roundtableJoinState.accept(RoundtableJoinState(false, null))
        updateState(currentState.copy(errorMessage = ErrorMessage(message = message)))
    }

    /**
     * Joining needs loaded details with a roundtable and a user profile; the room data and user
     * are packed into call data with no other participants.
     */
    private fun onRoundtableJoined(joinData: VontageRoundtableRoom) {
        val roundtableId = initData.id
        val roundtableComponent = program?.contextLevelData?.roundTable
        if (roundtableComponent == null) {
            onRoundtableJoinError(IllegalStateException("Didn't succeed to join round table!"))
            return
        }
        viewModelScope.launch {
            val user = getCurrentUser()
            if (user == null) {
                onRoundtableJoinError(IllegalStateException("User profile is null"))
                return@launch
            }
            val callData = RoundtableCallData(
                roundtableId,
                program?.contextLevelData?.title.orEmpty(),
                joinData.sessionId,
                joinData.token,
                joinData.apiKey,
                emptyList(),
                null,
                VonageParticipant.User(user),
            )
            roundtableJoinState.accept(RoundtableJoinState(false, callData))
        }
    }

    /**
     * Reports which similar session was opened along with the ids of the list it was chosen from.
     */
    private fun trackSimilarSessionsClick(sessionId: String, otherSessionIds: List<String>) {
        sessionAnalyticsUseCase.trackSimilarSessionClicked(initData.context, sessionId, otherSessionIds)
    }

    /**
     * Paired with onScreenVisible: unsubscribes the stream feed and records time spent.
     */
    fun onScreenHidden() {
        streamRtmRepository.unsubscribe(initData.id)
        viewTimeTracker.runWhenActive { trackElapsedTime() }
    }

    /**
     * Subscribes the stream feed and starts a new viewing period.
     */
    fun onScreenVisible() {
        streamRtmRepository.subscribe(initData.id)
        viewTimeTracker.runWhenInactive { startTracking() }
    }

    /**
     * Each emission from the toggle flow replaces the exhibitor in place; errors are logged and
     * shown.
     */
    fun toggleBookmarkExhibitor(exhibitor: Exhibitor) {
        viewModelScope.launch {
            bookmarkExhibitorUseCase.toggleExhibitorBookmarkFlow(exhibitor)
                .catch { onBookmarkExhibitorError(it) }
                .collect(::updateExhibitor)
        }
    }

    /**
     * Each result updates the card and may open the conflict sheet for an event-level session.
     */
    fun toggleBookmarkProgram(program: ProgramCard) {
        val toggle = bookmarkProgramUseCase.toggleBookmarkProgramWithConflictStatus(program).subscribeOn(schedulers().io()).observeOn(schedulers().main())
        addDisposable(
            toggle.subscribeBy(
                onError = ::onBookmarkProgramError,
                onNext = { result ->
                    updateProgram(result.program)
                    showTimeConflictDialog(result.showUserAgendaConflicts, result.program.sessionContext, result.program.id)
                },
            ),
        )
    }

    /**
     * Posts an empty state first so the listeners registered next can copy currentState; a new
     * rating for this session triggers a reload.
     */
    override fun onInitialize() {
        super.onInitialize()
        setEventId(initData.context.eventId)
        postState(ProgramViewState(emptyList(), false))
        personStatusChangeCommunicator.personStatusChanges()
            .onEach(::onPersonStatusChanged)
            .launchIn(viewModelScope)
        addDisposable(sessionBookmarkCommunicator.observeSessionBookmarks().observeOn(schedulers().main()).subscribeBy(onNext = ::onProgramBookmarked))
        val rateUpdates = sessionRateCommunicator.observeRatedSessions().filter { it.sessionId == initData.id }.observeOn(schedulers().main())
        addDisposable(rateUpdates.subscribeBy(onNext = { refresh() }))
        refresh()
    }

    /**
     * Uses the loaded title when available, else the initial one.
     */
    fun getScreenTitle(): String = programItem?.title ?: initData.title

    /**
     * Announces the join as in progress before the request runs on io.
     */
    fun joinRoundtable() {
        roundtableJoinState.accept(RoundtableJoinState(true, null))
        val join = rxSingle { roundtableRepository.join(initData.id) }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
        addDisposable(join.subscribeBy(onError = ::onRoundtableJoinError, onSuccess = ::onRoundtableJoined))
    }

    /**
     * Full reload that also restarts the video.
     */
    override fun refresh() {
        loadProgram(true)
    }

    fun onDocumentOpened(documentId: String) {
        sessionAnalyticsUseCase.trackDocumentOpened(initData.context, documentId, initData.id)
    }

    /**
     * Throws if the details are not loaded or no document has this id.
     */
    fun openDocument(viewId: String) {
        val program = requireNotNull(program)
        val document = program.contextLevelData.documents.first { it.id == viewId }
        actionsRelay.postValue(SessionEvent.OpenRedirection(document.url, initData.context.toWebContext()))
    }

    /**
     * Persists the dismissal and hides the card immediately.
     */
    fun dismissProgramHint() {
        setProgramHintVisible(false)
        updateState(currentState.copy(hintCardVisible = false))
    }

    /**
     * Passes the stream only while it is live, so the discussion opens without video otherwise.
     */
    fun openDiscussion() {
        val program = program ?: return
        val discussion = program.sessionDetailsData.discussion ?: return
        val stream = videoItem?.stream?.takeIf { isStreamLive(it) }
        actionsRelay.postValue(
            SessionEvent.OpenLiveDiscussion(discussionCreator.create(discussion), stream, program.sessionDetailsData.basicInfo.bannerUrl),
        )
    }

    /**
     * Leaving picture-in-picture unsaves planning updates and unsubscribes the stream feed.
     */
    fun onPictureInPictureModeChanged(pictureInPictureMode: Boolean) {
        if (!pictureInPictureMode) {
            planningRtmRepository.unsave(initData.id)
            streamRtmRepository.unsubscribe(initData.id)
        }
    }

    fun subscribePlanningUpdates() {
        planningRtmRepository.save(initData.id)
    }

    /**
     * Only similar-session lists are tracked; every click opens the list at the given index.
     */
    fun onOtherSessionClicked(
        sessionId: String,
        otherSessions: List<ProgramCard>,
        index: Int,
        listType: ProgramListType?,
    ) {
        if (listType == ProgramListType.SIMILAR) {
            trackSimilarSessionsClick(sessionId, otherSessions.map { it.id })
        }
        actionsRelay.postValue(SessionEvent.OpenSession(otherSessions, index))
    }

    /**
     * Does nothing until shareable details are loaded.
     */
    fun share() {
        val shareTarget = buildShareTarget() ?: return
        val text = shareableContentConverter.convert(ShareableContent.Session(shareTarget, initData.id))
        actionsRelay.postValue(SessionEvent.OpenShareIntent(text))
    }

    fun startSessionUpdates() {
        subscribeSessionUpdates()
    }

    /**
     * When the view stops in picture-in-picture with this session focused, tracking stops too;
     * session updates are always cancelled.
     */
    fun onViewStopped(pictureInPictureMode: Boolean, currentProgramFocused: Boolean) {
        if (pictureInPictureMode && currentProgramFocused) {
            planningRtmRepository.unsave(initData.id)
            onScreenHidden()
        }
        cancelSessionUpdates()
    }

    /**
     * Ignored while refreshing. The conflict check reads the bookmark state from before this
     * toggle, so it runs only when adding a non-on-demand event session with seats available.
     */
    fun onBookmarkClicked() {
        if (!currentState.isRefreshing) {
            bookmarkProgram()
            val program = program
            if (program is SessionDetailsLevel.EventLevel) {
                if (!program.contextLevelData.bookmark.bookmarkState.isBookmarked() &&
                    !shouldSkipConflictCheck(programItem?.seatsInfo) &&
                    program.sessionDetailsData.basicInfo.format != SessionFormat.ON_DEMAND
                ) {
                    showTimeConflicts()
                }
            }
        }
    }

    /**
     * Posts only once a summary has been loaded.
     */
    fun showTimeConflicts() {
        if (programItem != null) {
            actionsRelay.postValue(SessionEvent.OpenSessionConflictBottomSheet(initData.context.requireEventId(), initData.id))
        }
    }

    /**
     * Maps exist only at event level; a community session or missing map data throws.
     */
    fun openMap() {
        val program = requireNotNull(program)
        val details = when (program) {
            is SessionDetailsLevel.CommunityLevel -> throw IllegalArgumentException("Can't open map at event context")
            is SessionDetailsLevel.EventLevel -> program.contextLevelData
        }
        val location = program.sessionDetailsData.basicInfo.place
        val map = requireNotNull(details.mapData)
        actionsRelay.postValue(SessionEvent.OpenMap(location.orEmpty(), details.eventId, map))
    }

    /**
     * Shows cached video, summary and a loading row at once, then subscribes to the details. Video
     * is kept only if its start is not in the future: startsAt 12:05 at 12:00 hides it.
     */
    fun loadProgram(refreshVideo: Boolean) {
        if (isLoading) return
        val summary = (programItem ?: initData.toSummarySection()).copy(stream = null)
        // The video section is only shown once it is available.
        val videoStartsAt = videoItem?.startsAt
        val video = if (videoStartsAt == null || !videoStartsAt.isAfter(dateProvider.now())) {
            videoItem?.copy(refreshVideo = refreshVideo)
        } else {
            null
        }
        updateState(ProgramViewState(listOfNotNull(video, summary, LoadingItem), shouldShowProgramHint()))
        val session = observeSession().asObservable()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .doOnSubscribe { isLoading = true }
            .doFinally { isLoading = false }
        addDisposable(
            session.subscribeBy(
                onError = ::onProgramFetchError,
                onNext = { onProgramLoaded(it, refreshVideo) },
            ),
        )
    }
}
