/*
 * Shows a playlist of sessions that have not yet ended, fetched for either a community or an event
 * context, together with a banner ad. goToSession drives each load: it posts a loading state,
 * fetches sessions, drops finished ones, trims their details, starts realtime updates and finally
 * calls applyPlaylist to choose the shown session. applyPlaylist also schedules a timer that
 * reloads the list shortly after that session ends. Bookmark changes and realtime time changes
 * rewrite the playlist already held in state. timerDisposable and sessionUpdatesJob each hold at
 * most one live timer or collector tree, and both are torn down in onCleared.
 */
package com.dravono.apps.feature.sessions.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.agenda.Slot2
import app.listing.Program
import app.listing.SessionAvailability
import app.listing.SessionDetailsMapper
import app.flows.SessionFlowProvider
import app.model.toEventIdOrNull
import app.model.toSessionContext

import ads.banner.BannerAdvertManager
import ads.banner.BannerAdvertTracker

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.program.bookmark.SessionBookmarkMatcher
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.livedata.ConfigurableLiveData
import session.SessionsPage

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ProgramPlaylistViewModel(
    baseDependencies: BaseDependencies,
    private val dateProvider: DateProvider,
    private val programBookmarkProgramUseCase: BookmarkProgramUseCase,
    private val sessionContextEditor: SessionContextEditor,
    private val sessionRepository: SessionRepository,
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
    private val sessionRtmRepository: SessionFlowProvider,
    private val sessionBookmarkCommunicator: SessionBookmarkStore,
    private val bannerGenerator: BannerAdvertManager,
    private val bannerAdsAnalyticsUseCase: BannerAdvertTracker,
    private val viewId: String,
    private val contentContext: ContentContext,
) : BaseViewModel<ProgramPlaylistViewState>(baseDependencies) {

    companion object

    /**
     * Holds the single pending reload timer, if any; it is disposed before every replacement so
     * two reloads never race.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Parent coroutine of all per-session realtime collectors, so one cancel stops every one of
     * them.
     */
    private var sessionUpdatesJob: Job? = null

    /**
     * Carries one-off events such as opening an ad, kept apart from the view state.
     */
    private val mutableState = ConfigurableLiveData<ProgramPlaylistEvent>()
    val events: LiveData<ProgramPlaylistEvent> = mutableState

    override fun onInitialize() {
        super.onInitialize()
        // createEventContext later reads this id back through requireEventId, so the banner
        // handlers rely on this call having run first.
        setEventId(contentContext.toEventIdOrNull())

        // Bookmark changes arriving from the store are applied to whatever playlist is in state at
        // that moment; the context is built from this screen's contentContext plus the new
        // bookmark flag.
        addDisposable(sessionBookmarkCommunicator.observeSessionBookmarks().subscribeBy(onNext = {
            val sessionId = it.sessionId
            val sessionContext = sessionContextEditor.applyBookmark(it.isBookmarked, contentContext.toSessionContext())
            updateBookmark(sessionId, sessionContext)
        }))
        // The first load passes no preferred id, so applyPlaylist falls back to the first session.
        goToSession(sessionId = null)
    }

    override fun onCleared() {
        super.onCleared()

        // Stops the timer and collectors so neither can post state after the ViewModel is gone.
        timerDisposable?.dispose()
        cancelSessionUpdates()
    }

    private fun cancelSessionUpdates() {
        sessionUpdatesJob?.cancel()
        sessionUpdatesJob = null
    }

    private fun createEventContext() = ContentContext.Event(requireEventId())

    /**
     * Shows the session whose id matches sessionId and falls back to the first one when the id is
     * null or not found; an empty playlist leaves the session null.
     */
    private fun applyPlaylist(playlist: List<Program>, sessionId: String?) {
        val screenContent = sessionId?.let {
            playlist.firstOrNull { it.id == sessionId }
        } ?: playlist.firstOrNull()

        timerDisposable?.dispose()
        // Reload the playlist a few seconds after the displayed session has ended
        timerDisposable = screenContent
            ?.endsAt
            ?.takeIf { dateProvider.now().isBefore(it) }
            ?.let {
                // The delay runs to the end time plus 3 seconds: ending 10:00:00 with now at
                // 09:59:50 gives 10 + 3 = 13 s. No timer is set once the end time has passed, and
                // the reload shows the first session again.
                Completable
                    .timer(it.toEpochSecond() - dateProvider.now().toEpochSecond() + 3, TimeUnit.SECONDS)
                    .subscribeBy(onComplete = {
                        goToSession(null)
                    })
            }

        // Posts a complete new state, so any earlier error message is cleared.
        postState(
            ProgramPlaylistViewState(
                ad = bannerGenerator.getCurrentBanner(),
                session = screenContent,
                playlist = playlist,
                isEmpty = playlist.isEmpty(),
                errorMessage = null
            )
        )
    }

    /**
     * Clears the timer and posts an empty loading state before fetching, so a stale list never
     * stays visible during a reload.
     */
    fun goToSession(sessionId: String?) {
        timerDisposable?.dispose()
        timerDisposable = null

        postState(
            ProgramPlaylistViewState(
                ad = bannerGenerator.getCurrentBanner(),
                session = null,
                playlist = emptyList(),
                isLoading = true
            )
        )

        viewModelScope.launch {
            // Asks for sessions after a point 12 hours back, then keeps only those ending after
            // now, so sessions already underway still appear.
            kotlin.runCatching { fetchSessions(contentContext, viewId, dateProvider.now().minusHours(12)) }
                .onSuccess {
                    val sessions = it
                        .sessions
                        .filter { it.metadata.endDate.isAfter(dateProvider.now()) }
                    // Playlist entries drop details, tags, stream flag and seat limits, keeping
                    // only what the list needs.
                    val programs = sessions.map {
                        sessionDomainToUiDataConverter.toSession(it).copy(
                            infoItems = null,
                            description = null,
                            bravano = emptyList(),
                            tags = null,
                            hasStream = false,
                            seatsInfo = SessionAvailability.Unlimited,
                        )
                    }
                    bannerGenerator.setBannerAdverts(it.advertisements)
                    bannerGenerator.loadBanner(viewId = viewId, forceUpdate = false)
                    // Realtime subscriptions start before the state is posted, and each reload
                    // replaces the previous subscriptions.
                    subscribeSessionUpdates(programs)
                    applyPlaylist(programs, sessionId)
                }
                .onFailure { showError(it) }
        }
    }

    /**
     * The when is an expression, so it must cover each ContentContext case; only the event branch
     * passes an event id.
     */
    private suspend fun fetchSessions(
        contentContext: ContentContext,
        viewId: String,
        after: ZonedDateTime,
    ): SessionsPage =
        when (contentContext) {
            is ContentContext.Community -> {
                sessionRepository.getLiveSessionsAtCommunityLevel(
                    viewId = viewId,
                    after = after,
                )
            }
            is ContentContext.Event -> {
                sessionRepository.getLiveSessionsAtEventLevel(
                    viewId = viewId, after = after,
                    eventId = contentContext.eventId,
                )
            }
        }

    /**
     * Ends loading and shows the error while keeping the rest of the current state, which after
     * goToSession is an empty playlist.
     */
    private fun showError(throwable: Throwable) =
        postState(
            state.copy(
                isLoading = false,
                errorMessage = ErrorMessage(
                    message = uiResources.getErrorMessage(throwable)
                )
            )
        )

    /**
     * Copies the new session context onto every entry that SessionBookmarkMatcher accepts, leaving
     * all other entries unchanged.
     */
    private fun updateBookmark(
        sessionId: String,
        sessionContext: SessionContext
    ) {
        val newPlaylist = state.playlist
            .map { session ->
                when {
                    SessionBookmarkMatcher.matches(session, sessionId, sessionContext) -> {
                        session.copy(
                            sessionContext = sessionContext
                        )
                    }
                    else -> session
                }
            }

        postState(
            state.copy(
                playlist = newPlaylist,
                errorMessage = null
            )
        )
    }

    /**
     * Unlike showError, this leaves isLoading untouched and also hands the throwable to postState.
     */
    private fun showFatalError(throwable: Throwable) =
        postState(
            state.copy(
                errorMessage = ErrorMessage(
                    message = uiResources.getErrorMessage(throwable)
                )
            ),
            throwable = throwable
        )

    /**
     * Each session gets its own child coroutine, so its flow is collected concurrently with the
     * others; an error is logged, ends only that session's updates and leaves the rest running.
     */
    private fun subscribeSessionUpdates(playlist: List<Program>) {
        cancelSessionUpdates()
        sessionUpdatesJob = viewModelScope.launch {
            playlist.forEach { session ->
                launch {
                    sessionRtmRepository.observeSession(sessionId = session.id)
                        .catch { e ->
                            Timber.d("RTM_Subscribe exception : ${e.message}")
                        }
                        .collect {
                            // Only session slots change the playlist; roundtable and stream slots
                            // are ignored.
                            when (it) {
                                is Slot2.Session -> onSessionUpdate(it)
                                is Slot2.Roundtable -> Unit
                                is Slot2.StreamSlot -> Unit
                            }
                        }
                }
            }
        }
    }

    /**
     * Null times in the update keep the old values. hasUpdate stops a repost when the id is not in
     * the playlist, and applyPlaylist keeps the shown session and reschedules the timer for its
     * end; moving an end from 10:00 to 10:30 delays the reload by 30 minutes.
     */
    private fun onSessionUpdate(data: Slot2.Session) {
        var hasUpdate = false

        val newPlaylist = state.playlist.map { session ->
            if (session.id == data.sessionId) {
                hasUpdate = true
                session.copy(
                    beginsAt = data.beginsAt ?: session.beginsAt,
                    endsAt = data.endsAt ?: session.endsAt
                )
            } else {
                session
            }
        }

        if (hasUpdate) {
            val sessionId = state.session?.id
            applyPlaylist(newPlaylist, sessionId)
        }
    }

    /**
     * Tracking and the open event happen only when the banner manager returns content for the
     * event context.
     */
    fun onBannerAdClicked(adId: String) {
        val eventContext = createEventContext()
        val bannerEvent = bannerGenerator.createBannerContent(eventContext)
        bannerEvent?.let {
            bannerAdsAnalyticsUseCase.trackAdOpened(eventContext, adId)
            mutableState.value = ProgramPlaylistEvent.AdOpenEvent(it)
        }
    }

    /**
     * Tracks an impression only when markAdShown reports true, which keeps repeated calls for one
     * ad from being counted again.
     */
    fun onBannerAdShown(adId: String) {
        val wasShown = bannerGenerator.markAdShown(adId)
        if (wasShown) {
            bannerAdsAnalyticsUseCase.trackAdShown(
                contentContext = createEventContext(),
                adId = adId
            )
        }
    }

    /**
     * Forces a banner reload and posts the current banner without fetching sessions again.
     */
    fun refreshPlaylist() {
        bannerGenerator.loadBanner(viewId = viewId, forceUpdate = true)
        postState(
            state.copy(ad = bannerGenerator.getCurrentBanner())
        )
    }

    /**
     * Each session emitted by the use case updates its bookmark in the playlist, and a failure is
     * routed to showFatalError.
     */
    fun toggleBookmark(program: Program) {
        viewModelScope.launch {
            programBookmarkProgramUseCase.toggleBookmarkProgramFlow(program)
                .catch {
                    showFatalError(it)
                }
                .collectLatest { newSession ->
                    updateBookmark(newSession.id, newSession.sessionContext)
                }
        }
    }

    /**
     * Supplies the two arguments that differ per screen, the view id and content context; the rest
     * are injected.
     */
    interface ViewModelFactory {
        fun create(viewId: String, contentContext: ContentContext): ProgramPlaylistViewModel
    }
}
