package com.dravono.apps.feature.sessions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import appstate.StateManager
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonIdentifierWithStatusChange
import com.dravono.apps.core.data.PersonStatusSource
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.RatedSessionStore
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.roundtable.VontageRoundtableRoom
import session.SessionBookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import session.SessionDetailsLevel
import session.SessionFormat
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.ui.PersonProfileUseCase
import com.dravono.apps.core.ui.adapter.exhibitor.Exhibitor
import com.dravono.apps.core.ui.adapter.person.PeopleCardRow
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.utils.contextId
import com.dravono.apps.core.ui.utils.relatedEventId
import com.dravono.apps.core.ui.utils.toAnalyticsContext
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
import listing.AttendanceStatus
import app.listing.ProgramCard
import listing.ProgramListType
import app.livedata.ConfigurableLiveData
import profile.OnlineStatusMapper
import app.model.SimpleUser
import app.flows.PlanningActions
import app.flows.SessionFlowProvider
import app.flows.StreamActions
import rtmupdate.RtmUpdate
import sessionanalytics.SessionAnalyticsUseCase
import app.sessions.SessionButtons
import app.sessions.SessionButtonsFactory
import sessions.details.mapper.SessionDetailsSectionsMapper
import sharing.ShareTarget
import sharing.ShareableContent
import sharing.ShareableContentConverter
import timber.log.Timber
import people.converter.SimpleProfileConverter
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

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
    private val initData: SimpleProgramInfo,
) : BaseViewModel<ProgramViewState>(baseDependencies), Callback {

    interface ProgramViewModelFactory {
        fun create(initData: SimpleProgramInfo): ProgramViewModel
    }

    private var timerDisposable: Disposable? = null
    private var isLoading = false
    private var sessionUpdatesJob: Job? = null
    private var program: SessionDetailsLevel? = null
    private var programItem: SummarySection? = null
    private var videoItem: VideoSection? = null

    private val actionsRelay = ConfigurableLiveData<SessionEvent>()

    val actions: LiveData<SessionEvent> = actionsRelay

    private var startTime: ZonedDateTime = dateProvider.now()
    private val viewTimeTracker = ToggleRunner()

    val roundtableJoinState: PublishRelay<RoundtableJoinState> = PublishRelay.create()

    val sessionContext: SessionContext
        get() = initData.context

    private fun refreshWithCurrentData() {
        val program = program ?: return
        onProgramLoaded(program)
        scheduleVideoRefresh()
    }

    private fun trackElapsedTime() {
        // The time is in whole seconds since startTracking last reset startTime. For example,
        // 12:00:00 to 12:01:30 gives 90.
        val spentTime = dateProvider.now().toEpochSecond() - startTime.toEpochSecond()
        sessionAnalyticsUseCase.trackTimeSpent(initData.context, initData.id, spentTime)
    }

    private fun startTracking() {
        startTime = dateProvider.now()
        sessionAnalyticsUseCase.trackViewStarted(initData.context, initData.id)
    }

    // Refreshes the screen when the video becomes available or ends.
    private fun scheduleVideoRefresh() {
        // Only one refresh timer may be pending. Disposing the previous one stops an older start
        // or end time from firing a second re-render.
        timerDisposable?.dispose()
        timerDisposable = null
        val videoItem = videoItem ?: return
        val now = dateProvider.now()
        val startsAt = videoItem.startsAt
        val endsAt = videoItem.endsAt
        // The wait runs to the start while the video is still upcoming, otherwise to the end while
        // it is still running. For example, now 10:00 and startsAt 10:05 gives 300000 ms. If both
        // times are past or null, no timer is set.
        val delayMillis = when {
            startsAt != null && now.isBefore(startsAt) ->
                startsAt.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
            endsAt != null && now.isBefore(endsAt) ->
                endsAt.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
            else -> return
        }
        val timer = Completable.timer(delayMillis, TimeUnit.MILLISECONDS, schedulers.computation())
        // Once the timer fires, refreshWithCurrentData re-renders and schedules again. After the
        // start time passes, this schedules the end timer, so one timer covers the start and then
        // the end.
        timerDisposable = addDisposable(timer.subscribeBy(onComplete = { refreshWithCurrentData() }))
    }

    private fun setProgramHintVisible(value: Boolean) {
        // The preference stores whether the hint was already shown, so hiding the hint writes
        // true.
        preferencesManager.alreadyLaunchedProgramHint = !value
    }

    private fun showTimeConflictDialog(showUserAgendaConflicts: Boolean, context: SessionContext, sessionId: String) {
        // Conflicts exist only for event sessions and only when the toggle result asks for them.
        if (showUserAgendaConflicts && context is SessionContext.Event) {
            viewModelScope.launch {
                actionsRelay.send(SessionEvent.ShowTimeConflicts(context.eventId, sessionId))
            }
        }
    }

    private fun cancelSessionUpdates() {
        sessionUpdatesJob?.cancel()
        sessionUpdatesJob = null
    }

    private fun subscribeSessionUpdates() {
        sessionUpdatesJob = viewModelScope.launch {
            sessionRtmRepository.observe(initData.id)
                .catch { Timber.d("RTM_Subscribe exception : " + it.message) }
                .collect { update ->
                    when (update) {
                        is RtmUpdate.Session -> onSessionUpdate(update)
                        is RtmUpdate.Roundtable -> onRoundtableUpdate(update)
                        is RtmUpdate.Stream -> onStreamUpdate(update)
                    }
                }
        }
    }

    /**
     * The time-conflict check is skipped when there is no bookmark state, for Full and Open
     * states, and for a Conditional state that is limited. Only a Conditional state that is not
     * limited gets checked.
     */
    private fun shouldSkipConflictCheck(bookmarkState: BookmarkState?): Boolean = when (bookmarkState) {
        null -> true
        is BookmarkState.Limited.Conditional -> bookmarkState.isLimited
        is BookmarkState.Limited.Full, is BookmarkState.Open -> true
    }

    private fun SimpleProgramInfo.toSummarySection(): SummarySection = SummarySection(
        title,
        false,
        null,
        SessionButtons(null, null, null),
        false,
        AttendanceStatus.None,
        startsAt,
        endsAt,
        null,
        ReviewState.Hidden,
        null,
        null,
        format != ProgramFormat.ON_DEMAND,
        isCollapsed = false,
        isHighlighted = false,
    )

    private fun buildShareTarget(): ShareTarget? = when (val shareTarget = program) {
        is SessionDetailsLevel.CommunityLevel -> ShareTarget.CommunityRef(shareTarget.details.community)
        is SessionDetailsLevel.EventLevel -> shareTarget.details.eventSlug?.let { ShareTarget.EventRef(it) }
        else -> null
    }

    private fun SessionContext.toWebContext(): WebViewContext = when (this) {
        is SessionContext.Community -> WebViewContext.Community(communityId)
        is SessionContext.Event -> WebViewContext.Event(eventId)
    }

    private suspend fun getCurrentUser(): SimpleUser? {
        val profile = runCatching {
            personProfileUseCase.getProfile(sessionContext.toContentContext())
        }.getOrNull()
        // Any failure while fetching the profile gives null.
        return profile?.let { simpleUserConverter.convert(it) }
    }

    private fun bookmarkProgram() {
        if (!appStateManager.isLoggedIn()) {
            updateState(
                currentState.copy(error = ErrorMessage(message = messageProvider.getLoginRequiredMessage())),
            )
            return
        }
        setProgramHintVisible(false)
        val bookmark = bookmarkSession(initData.context).subscribeOn(schedulers.io())
        addDisposable(bookmark.subscribeBy(onError = ::onBookmarkError, onSuccess = { reloadWithoutVideoRefresh() }))
    }

    private fun observeSession(): Flow<SessionDetailsLevel> = when (val context = initData.context) {
        is SessionContext.Community -> sessionRepository.getSessionDetailsAtCommunityLevel(initData.id)
        is SessionContext.Event -> sessionRepository.getSessionDetailsAtEventLevel(initData.id, context.eventId)
    }

    private fun bookmarkSession(context: SessionContext): Single<Unit> = when (context) {
        is SessionContext.Community -> bookmarkProgramUseCase.toggleSessionAtCommunityLevel(initData.id)
        is SessionContext.Event -> bookmarkProgramUseCase.toggleSessionAtEventLevel(initData.id, context.eventId)
    }

    private fun shouldShowProgramHint(): Boolean = !preferencesManager.alreadyLaunchedProgramHint

    private fun updateExhibitor(exhibitor: Exhibitor) {
        val items = currentState.items.map { item ->
            if (item is BravanoItem) {
                val bravano = item.section.items.map {
                    if (it is Exhibitor && it.exhibitorId == exhibitor.exhibitorId) exhibitor else it
                }
                BravanoItem(item.section.copy(items = bravano))
            } else {
                item
            }
        }
        postState(currentState.copy(items = items, error = null))
    }

    private fun isStreamLive(stream: UniversalVideoStream): Boolean {
        val now = dateProvider.now()
        val startsAt = stream.startsAt
        val endsAt = stream.endsAt
        // A null startsAt counts as already started, and a null endsAt as never ending. Both
        // bounds are exclusive: at exactly startsAt, or at exactly endsAt, the stream is not live.
        return (startsAt != null && now.isAfter(startsAt) || startsAt == null) &&
            (endsAt != null && now.isBefore(endsAt) || endsAt == null)
    }

    private fun ProgramDetailsItem.withPersonStatus(
        personWithStatusChange: PersonIdentifierWithStatusChange,
    ): ProgramDetailsItem {
        if (this !is SpeakersItem) return this
        // Both identifier kinds reduce to a single id string, which hasIdentifier then matches
        // against each speaker row.
        val personId = when (val identifier = personWithStatusChange.identifier) {
            is PersonIdentifier.EventPerson -> identifier.id
            is PersonIdentifier.User -> identifier.id
        }
        val status = OnlineStatusMapper.fromStatus(personWithStatusChange.status)
        val rows = card.rows.map { row ->
            when (row) {
                is PeopleCardRow.PersonRow -> {
                    if (row.person.hasIdentifier(personId)) PeopleCardRow.PersonRow(row.person.withStatus(status)) else row
                }
                is PeopleCardRow.SeeMore -> row
            }
        }
        return SpeakersItem(card.copy(rows = rows))
    }

    private fun updateProgram(program: ProgramCard) {
        val items = currentState.items.map { item ->
            if (item is SessionsItem) {
                val programs = item.card.items.map {
                    if (it is ProgramCard && it.id == program.id) program else it
                }
                item.copy(card = item.card.copy(items = programs))
            } else {
                item
            }
        }
        updateState(currentState.copy(items = items, error = null))
    }

    private fun onBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking the program!")
        val message = messageProvider.getErrorMessage(throwable)
        updateState(currentState.copy(error = ErrorMessage(message = message)))
    }

    private fun updateRoundtableAvailability(
        availableAt: ZonedDateTime?,
        availableUntil: ZonedDateTime?,
    ): SessionDetailsLevel? {
        val program = program ?: return null
        // Availability is overwritten with the update's values as they are, so a null in the
        // update clears the stored time. Session and stream dates work differently: there a null
        // keeps the old value.
        val roundtable = program.details.roundtable?.copy(availableAt = availableAt, availableUntil = availableUntil)
        val updated = when (program) {
            is SessionDetailsLevel.CommunityLevel -> program.copy(details = program.details.copy(roundtable = roundtable))
            is SessionDetailsLevel.EventLevel -> program.copy(details = program.details.copy(roundtable = roundtable))
        }
        this.program = updated
        return updated
    }

    private fun onBookmarkExhibitorError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking exhibitor")
        val message = messageProvider.getErrorMessage(throwable)
        updateState(currentState.copy(error = ErrorMessage(message = message)), throwable)
    }

    private fun updateSessionDates(startDate: ZonedDateTime?, endDate: ZonedDateTime?) {
        val program = program ?: return
        val startsAt = startDate ?: program.details.startsAt
        val endsAt = endDate ?: program.details.endsAt
        this.program = when (program) {
            is SessionDetailsLevel.CommunityLevel ->
                program.copy(details = program.details.copy(startsAt = startsAt, endsAt = endsAt))
            is SessionDetailsLevel.EventLevel ->
                program.copy(details = program.details.copy(startsAt = startsAt, endsAt = endsAt))
        }
    }

    private fun onBookmarkProgramError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking program item")
        val message = messageProvider.getErrorMessage(throwable)
        updateState(currentState.copy(error = ErrorMessage(message = message)), throwable)
    }

    private fun updateStreamDates(startDate: ZonedDateTime?, endDate: ZonedDateTime?) {
        val program = program ?: return
        val stream = program.content.stream
        val content = program.content.copy(
            stream = stream?.copy(
                startsAt = startDate ?: stream.startsAt,
                endsAt = endDate ?: stream.endsAt,
            ),
        )
        this.program = when (program) {
            is SessionDetailsLevel.CommunityLevel -> program.copy(content = content)
            is SessionDetailsLevel.EventLevel -> program.copy(content = content)
        }
    }

    private fun reloadWithoutVideoRefresh() {
        loadProgram(false)
    }

    private fun onRoundtableUpdate(update: RtmUpdate.Roundtable) {
        val program = program ?: return
        // Updates for other roundtables are ignored. For a match, only the summary's buttons are
        // re-resolved from the patched program.
        if (update.roundtableId == program.details.roundtable?.roundtableId) {
            val updatedProgram = updateRoundtableAvailability(update.availableAt, update.availableUntil)
            val items = currentState.items.map { item ->
                if (item is SummarySection && updatedProgram != null) {
                    item.copy(buttons = sessionButtonResolver.resolve(updatedProgram))
                } else {
                    item
                }
            }
            updateState(currentState.copy(items = items))
        }
    }

    private fun onSessionUpdate(data: RtmUpdate.Session) {
        // Updates for other sessions are dropped. A null date in the update keeps the current
        // value, both in program and in the summary item.
        if (data.sessionId != initData.id) return
        val startDate = data.startsAt
        val endDate = data.endsAt
        updateSessionDates(startDate, endDate)
        val items = currentState.items.map { item ->
            if (item is SummarySection) {
                item.copy(startsAt = startDate ?: item.startsAt, endsAt = endDate ?: item.endsAt)
            } else {
                item
            }
        }
        updateState(currentState.copy(items = items))
    }

    private fun onStreamUpdate(data: RtmUpdate.Stream) {
        // An unknown stream id, including the case where no program or stream is loaded yet,
        // triggers a full reload. A matching id only patches the dates and re-renders from memory.
        if (data.streamId != program?.content?.stream?.id) {
            refresh()
            return
        }
        updateStreamDates(data.startsAt, data.endsAt)
        refreshWithCurrentData()
    }

    private fun onPersonStatusChanged(data: PersonIdentifierWithStatusChange) {
        // Status changes can arrive before any state exists. Without this guard, currentState
        // would be read too early.
        if (!hasState()) return
        val items = currentState.items.map { it.withPersonStatus(data) }
        updateState(currentState.copy(items = items, error = null))
    }

    private fun onProgramLoaded(data: SessionDetailsLevel, refreshVideo: Boolean = true) {
        val sections = sessionSectionGenerator.generate(data)
        program = data
        programItem = sections.filterIsInstance<SummarySection>().firstOrNull()
        val video = sections.filterIsInstance<VideoSection>().firstOrNull()?.copy(refreshVideo = refreshVideo)
        // videoItem must be assigned before scheduleVideoRefresh runs below, because the timer
        // reads videoItem and not the local video.
        videoItem = video
        // A live video replaces the generated section with the copy carrying refreshVideo, and the
        // summary drops its video placeholder. When the video is not live, its section is removed
        // by id and a refresh is scheduled for when it starts or ends.
        val items = if (video != null && isStreamLive(video.stream)) {
            sections
                .map { if (it is VideoSection) video else it }
                .map { if (it is SummarySection) it.copy(videoPlaceholder = null) else it }
        } else {
            scheduleVideoRefresh()
            sections.filter { it.id != video?.id }
        }
        // This replaces the whole state, so an error shown earlier is cleared on every successful
        // emission.
        updateState(ProgramViewState(items, shouldShowProgramHint()))
    }

    private fun onProgramBookmarked(sessionBookmarkState: SessionBookmarkState) {
        val program = currentState.items
            .mapNotNull { (it as? SessionsItem)?.card?.items }
            .flatten()
            .firstOrNull {
                // A card matches only if both its session id and its context id match the bookmark
                // change.
                it is ProgramCard && it.id == sessionBookmarkState.sessionId &&
                    sessionBookmarkState.contextId == it.context.contextId()
            } as ProgramCard?
        if (program != null) {
            updateProgram(
                program.copy(context = sessionContextEditor.edit(sessionBookmarkState.bookmarkState, program.context)),
            )
        }
    }

    private fun onProgramFetchError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching program data!")
        val message = messageProvider.getErrorMessage(throwable)
        // Only the loading placeholder is removed, so the summary and video already shown stay on
        // screen next to the error.
        val items = currentState.items.filterNot { it is LoadingItem }
        updateState(currentState.copy(items = items, isLoading = false, error = ErrorMessage(message = message)))
    }

    private fun onRoundtableJoinError(throwable: Throwable) {
        val message = messageProvider.getErrorMessage(throwable)
        // Join state goes from (true, null) when the join starts to (false, callData) on success,
        // or (false, null) on any failure.
        roundtableJoinState.accept(RoundtableJoinState(false, null))
        updateState(currentState.copy(error = ErrorMessage(message = message)))
    }

    private fun onRoundtableJoined(joinData: VontageRoundtableRoom) {
        // The call uses this session's id as the roundtable id, and the roundtableId from the
        // details is not used here.
        val roundtableId = initData.id
        val roundtableComponent = program?.details?.roundtable
        if (roundtableComponent == null) {
            onRoundtableJoinError(IllegalStateException("Didn't succeed to join round table!"))
            return
        }
        viewModelScope.launch {
            // A failure to load the profile becomes null and is reported as a join error instead
            // of being thrown.
            val user = getCurrentUser()
            if (user == null) {
                onRoundtableJoinError(IllegalStateException("User profile is null"))
                return@launch
            }
            val callData = RoundtableCallData(
                roundtableId,
                roundtableComponent.name,
                joinData.sessionId,
                joinData.token,
                joinData.apiKey,
                roundtableComponent.hostIds,
                roundtableComponent.maxParticipants,
                VonageParticipant.Local(user),
            )
            roundtableJoinState.accept(RoundtableJoinState(false, callData))
        }
    }

    private fun trackSimilarSessionsClick(sessionId: String, otherSessionIds: List<String>) {
        sessionAnalyticsUseCase.trackSimilarSessionClicked(initData.context, sessionId, otherSessionIds)
    }

    fun onScreenHidden() {
        streamRtmRepository.unsubscribe(initData.id)
        viewTimeTracker.stop { trackElapsedTime() }
    }

    fun onScreenVisible() {
        streamRtmRepository.subscribe(initData.id)
        viewTimeTracker.start { startTracking() }
    }

    fun toggleBookmarkExhibitor(exhibitor: Exhibitor) {
        viewModelScope.launch {
            bookmarkExhibitorUseCase.toggleBookmark(exhibitor)
                .catch { onBookmarkExhibitorError(it) }
                .collect(::updateExhibitor)
        }
    }

    fun toggleBookmarkProgram(program: ProgramCard) {
        val toggle = bookmarkProgramUseCase.toggleBookmark(program).subscribeOn(schedulers.io())
        addDisposable(
            toggle.subscribeBy(
                onError = ::onBookmarkProgramError,
                onNext = { result ->
                    updateProgram(result.program)
                    showTimeConflictDialog(result.showConflicts, result.program.context, result.program.id)
                },
            ),
        )
    }

    override fun onInitialize() {
        super.onInitialize()
        setAnalyticsContext(initData.context.toAnalyticsContext())
        // An empty state is set before any observer is attached, so callbacks that read
        // currentState always find a value. The first load starts last.
        postState(ProgramViewState(emptyList(), false))
        personStatusChangeCommunicator.observe()
            .onEach(::onPersonStatusChanged)
            .launchIn(viewModelScope)
        addDisposable(sessionBookmarkCommunicator.observe().subscribeBy(onNext = ::onProgramBookmarked))
        // Only ratings for this session trigger a reload.
        val rateUpdates = sessionRateCommunicator.observe().filter { it.sessionId == initData.id }
        addDisposable(rateUpdates.subscribeBy(onNext = { refresh() }))
        refresh()
    }

    /**
     * Until the program loads, the title comes from initData.
     */
    fun getScreenTitle(): String = programItem?.title ?: initData.title

    fun joinRoundtable() {
        roundtableJoinState.accept(RoundtableJoinState(true, null))
        val join = roundtableRepository.join(initData.id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
        addDisposable(join.subscribeBy(onError = ::onRoundtableJoinError, onSuccess = ::onRoundtableJoined))
    }

    override fun refresh() {
        loadProgram(true)
    }

    fun onDocumentOpened(documentId: String) {
        sessionAnalyticsUseCase.trackDocumentOpened(initData.context, documentId, initData.id)
    }

    fun openDocument(viewId: String) {
        // This throws if the program has not loaded yet. first throws if no document has this
        // viewId.
        val program = requireNotNull(program)
        val document = program.content.documents.first { it.metadata.viewId == viewId }
        actionsRelay.send(SessionEvent.OpenDocument(document.document, initData.context.toWebContext()))
    }

    fun dismissProgramHint() {
        setProgramHintVisible(false)
        updateState(currentState.copy(showProgramHint = false))
    }

    fun openDiscussion() {
        val program = program ?: return
        val discussion = program.content.discussion ?: return
        val stream = program.content.stream?.takeIf { isStreamLive(it) }
        actionsRelay.send(
            SessionEvent.OpenDiscussion(discussionCreator.create(discussion), stream, program.content.info.allowsChat),
        )
    }

    fun onPictureInPictureModeChanged(pictureInPictureMode: Boolean) {
        // Leaving picture-in-picture drops both planning and stream subscriptions for this
        // session.
        if (!pictureInPictureMode) {
            planningRtmRepository.unsubscribe(initData.id)
            streamRtmRepository.unsubscribe(initData.id)
        }
    }

    fun subscribePlanningUpdates() {
        planningRtmRepository.subscribe(initData.id)
    }

    fun onOtherSessionClicked(
        sessionId: String,
        otherSessions: List<ProgramCard>,
        index: Int,
        listType: ProgramListType?,
    ) {
        if (listType == ProgramListType.SIMILAR) {
            trackSimilarSessionsClick(sessionId, otherSessions.map { it.id })
        }
        actionsRelay.send(SessionEvent.OpenOtherSessions(otherSessions, index))
    }

    fun share() {
        // Nothing is shared when there is no program, or when an event has no slug.
        val shareTarget = buildShareTarget() ?: return
        val text = shareableContentConverter.convert(ShareableContent.Session(shareTarget, initData.id))
        actionsRelay.post(SessionEvent.Share(text))
    }

    fun startSessionUpdates() {
        subscribeSessionUpdates()
    }

    fun onViewStopped(pictureInPictureMode: Boolean, currentProgramFocused: Boolean) {
        // In picture-in-picture with this program focused, stopping the view counts as hiding the
        // screen. Live session updates are cancelled in every case.
        if (pictureInPictureMode && currentProgramFocused) {
            planningRtmRepository.unsubscribe(initData.id)
            onScreenHidden()
        }
        cancelSessionUpdates()
    }

    fun onBookmarkClicked() {
        // bookmarkProgram runs first. The conflict check below still reads the program from the
        // last load, not the result of this bookmark request.
        if (!isProcessing()) {
            bookmarkProgram()
            val program = program
            if (program is SessionDetailsLevel.EventLevel) {
                if (program.details.isPlanned &&
                    !shouldSkipConflictCheck(program.details.attendance.bookmarkState) &&
                    program.content.info.format != SessionFormat.ON_DEMAND
                ) {
                    showTimeConflicts()
                }
            }
        }
    }

    fun showTimeConflicts() {
        // Conflicts are shown only after a summary has been loaded.
        if (programItem != null) {
            actionsRelay.send(SessionEvent.ShowTimeConflicts(initData.context.relatedEventId(), initData.id))
        }
    }

    fun openMap() {
        // Maps exist only in event context. A community session or a location without a map
        // throws.
        val program = requireNotNull(program)
        val details = when (program) {
            is SessionDetailsLevel.CommunityLevel -> throw IllegalArgumentException("Can't open map at event context")
            is SessionDetailsLevel.EventLevel -> program.details
        }
        val location = details.location
        val map = requireNotNull(location.map)
        actionsRelay.send(SessionEvent.OpenMap(map.mapId, location.name, map.placeId))
    }

    fun loadProgram(refreshVideo: Boolean) {
        // isLoading is set when the session observation subscribes and cleared only by doFinally.
        // Further loads are ignored until that flow completes, fails or is disposed.
        if (isLoading) return
        // Before the first load there is no summary, so a placeholder is built from initData. Its
        // video placeholder is cleared while loading.
        val summary = (programItem ?: initData.toSummarySection()).copy(videoPlaceholder = null)
        // The video section is only shown once it is available.
        val videoStartsAt = videoItem?.startsAt
        // A known video is kept in the loading state only if its start is null or not in the
        // future. An upcoming video stays hidden until onProgramLoaded decides again.
        val video = if (videoStartsAt == null || !videoStartsAt.isAfter(dateProvider.now())) {
            videoItem?.copy(refreshVideo = refreshVideo)
        } else {
            null
        }
        updateState(ProgramViewState(listOfNotNull(video, summary, LoadingItem), shouldShowProgramHint()))
        // This is a Flow, so onNext can fire many times. Each emission rebuilds the whole screen
        // through onProgramLoaded.
        val session = observeSession().asObservable()
            .subscribeOn(schedulers.io())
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
