/*
 * Drives a web-based event map: it builds the map URL, title and screen context, reacts to
 * messages from the web view, and turns bookmark data into JavaScript commands for the page.
 * Commands are held in pendingCommands until the map reports MapInitialized, then appended to the
 * commands list, which a consumer reads from the front and trims with dropFirstCommand. Bookmarked
 * exhibitor ids are collected only when the user attends the event; otherwise bookmarks are
 * disabled. Bookmark updates from the observed source produce setBookmark commands, and detail
 * clicks become a navigation event that stays until resetScreenState.
 */
package com.dravono.apps.maps.invisual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exhibitor.BookmarkContext
import app.exhibitor.ExhibitorBookmarkState
import com.dravono.apps.core.data.PersonObservableSource
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.ExhibitorRepository2
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class InvisualMapViewModel @AssistedInject internal constructor(
    @Assisted private val initData: InvisualMapViewModelInit,
    private val webViewCallback: InvisualWebViewCallback,
    private val exhibitorRepository: ExhibitorRepository2,
    private val eventsRepository: EventRepository2,
    private val jSCommandsForInvisualUseCase: NativeMessageFactory,
    private val exhibitorBookmarkCommunicator: PersonObservableSource,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val exceptionHandler: ErrorMessageProvider,
    private val urlResolver: MapUrlBuilder,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase
) : ViewModel() {

    /**
     * A factory interface that allows dagger to provide assisted arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create32(initData: InvisualMapViewModelInit): InvisualMapViewModel
    }

    /**
     * Kept so onResume can cancel the running collection before starting a new one; it is not
     * reassigned when the user isn't attending.
     */
    private var bookmarkFetchJob: Job? = null
    private val mutableUiState = MutableStateFlow(createInitialUiState())

    val uiState: StateFlow<InvisualMapUiState> = mutableUiState
    /**
     * Works as a first-in, first-out queue: the consumer runs the head command and then calls
     * dropFirstCommand.
     */
    private val mutableCommands = MutableStateFlow<List<JavascriptCommand>>(emptyList())
    val commands: StateFlow<List<JavascriptCommand>> = mutableCommands.asStateFlow()
    private val mutableScreenState = MutableStateFlow<MapNavigationEvent>(MapNavigationEvent.None)
    val screenState: StateFlow<MapNavigationEvent> = mutableScreenState.asStateFlow()

    /**
     * Only ever set to true, by markViewReady; after that enqueueCommand skips the buffer.
     */
    private var isViewReady: Boolean = false
    private val pendingCommands = mutableListOf<JavascriptCommand>()

    /**
     * The web view collector is launched first so MapInitialized is handled; commands the fetch
     * produces before then wait in pendingCommands. Analytics is tracked once per view model
     * instance.
     */
    init {
        handleWebViewCallbacks()
        fetchBookmarkedBravano()
        observeBookmarkChanges()
        eventViewAnalyticsUseCase.trackEventView(initData.args.commonParameters.viewId, initData.args.commonParameters.eventId)
    }

    private fun dispatchBravanoCleared() {
        enqueueCommand(jSCommandsForInvisualUseCase.disableBookmarks())
    }

    private fun dispatchDefaultCommand() {
        enqueueCommand(jSCommandsForInvisualUseCase.enableBookmarks())
    }

    // Commands are held back until the map reports that it is initialized.
    private fun enqueueCommand(command: JavascriptCommand) {
        // For example, a disableBookmarks command created before MapInitialized is buffered here
        // and only reaches commands when flushPendingCommands runs.
        if (!isViewReady) {
            pendingCommands.add(command)
            return
        }

        mutableCommands.update { it + command }
    }

    private fun fetchBookmarkedBravano() {
        if (isUserAttending()) {
            bookmarkFetchJob = viewModelScope.launch {
                // On an upstream error catch disables bookmarks and the collection ends;
                // distinctUntilChanged keeps an identical id list from sending the same override
                // twice.
                exhibitorRepository.getExhibitorIds(initData.args.commonParameters.eventId)
                    .catch { dispatchBravanoCleared() }
                    .distinctUntilChanged()
                    .collect { synchronizeExhibitorBookmarksMap(it) }
            }
        } else {
            // Users not attending the event get bookmarks disabled instead of any fetch.
            dispatchBravanoCleared()
        }
    }

    private fun flushPendingCommands() {
        if (pendingCommands.isEmpty()) return

        // Buffered commands go after whatever is already queued, keeping their order; the buffer
        // is cleared afterwards so nothing is sent twice.
        mutableCommands.update { currentList -> currentList + pendingCommands }
        pendingCommands.clear()
    }

    private fun handleWebViewCallbacks() {
        viewModelScope.launch {
            webViewCallback.webViewMessage
                .collect { message ->
                    when (message) {
                        is MapEvent.ExhibitorBookmarkClicked -> onExhibitorBookmarkClicked(message)
                        is MapEvent.ExhibitorDetailsClicked -> onExhibitorDetailsClicked(message)
                        MapEvent.MapInitialized -> markViewReady()
                    }
                }
        }
    }

    private fun createInitialUiState() = InvisualMapUiState(
        url = urlResolver.buildMapUrl(
            mapUrl = initData.args.mapUrl,
            initialFocusPlace = initData.args.commonParameters.initialFocusPlace
        ),
        screenContext = ScreenContext.EventId(initData.args.commonParameters.eventId),
        topBarTitle = initData.args.commonParameters.title
    )

    private fun isUserAttending(): Boolean =
        eventsRepository.getEventSnapshot(initData.args.commonParameters.eventId)?.isAttending ?: false

    private fun observeBookmarkChanges() {
        exhibitorBookmarkCommunicator.observeEntity()
            .asFlow()
            .onEach { updateExhibitorBookmark(exhibitorId = it.exhibitorId, isBookmarked = it.isBookmarked) }
            .launchIn(viewModelScope)
    }

    private fun onExhibitorBookmarkClicked(message: MapEvent.ExhibitorBookmarkClicked) {
        viewModelScope.launch {
            try {
                // The message carries the current state, so the opposite is requested: a click on
                // a bookmarked exhibitor (true) asks for false.
                bookmarkExhibitorUseCase.toggleExhibitorBookmark(
                    ExhibitorBookmarkState(
                        exhibitorId = message.exhibitorId,
                        isBookmarked = !message.isBookmarked,
                        bookmarkContext = BookmarkContext.EventContext(initData.args.commonParameters.eventId)
                    )
                )
            } catch (ex: Throwable) {
                // Cancellation of the coroutine is swallowed without showing an error; any other
                // failure goes to the error path.
                if (ex !is CancellationException) onExhibitorBookmarkError(ex, message)
            }
        }
    }

    private fun onExhibitorBookmarkError(throwable: Throwable, message: MapEvent.ExhibitorBookmarkClicked) {
        viewModelScope.launch {
            updateExhibitorBookmark(exhibitorId = message.exhibitorId, isBookmarked = !message.isBookmarked)
            // The error text stays in the UI state until clearUiMessage sets it back to null.
            mutableUiState.emit(uiState.value.copy(errorMessage = exceptionHandler.getErrorMessage(throwable)))
        }
    }

    private fun onExhibitorDetailsClicked(message: MapEvent.ExhibitorDetailsClicked) {
        viewModelScope.launch {
            // The event stays in screenState until resetScreenState sets it back to None.
            mutableScreenState.value = (
                MapNavigationEvent.OpenExhibitorDetails(
                    exhibitorId = message.exhibitorId,
                    contentContext = ContentContext.Event(initData.args.commonParameters.eventId)
                )
                )
        }
    }

    private fun markViewReady() {
        isViewReady = true
        flushPendingCommands()
    }

    private fun synchronizeExhibitorBookmarksMap(exhibitorIds: List<String>) {
        // Sends the full list of bookmarked ids, replacing the set shown on the map.
        enqueueCommand(jSCommandsForInvisualUseCase.overrideBookmarks(exhibitorIds))
    }

    private fun updateExhibitorBookmark(exhibitorId: String, isBookmarked: Boolean) {
        enqueueCommand(jSCommandsForInvisualUseCase.setBookmark(exhibitorId, isBookmarked))
    }

    private fun cancelFetchJob() {
        bookmarkFetchJob?.cancel()
    }

    fun dropFirstCommand() {
        // On an empty list drop(1) yields an empty list, so extra calls leave it empty.
        mutableCommands.update { it.drop(1) }
    }

    fun resetScreenState() {
        mutableScreenState.value = (MapNavigationEvent.None)
    }

    /**
     * Restarts the fetch so a fresh collection sends the current ids again. An attending user gets
     * enableBookmarks followed by an override with the fetched ids; a non-attending user only gets
     * disableBookmarks from fetchBookmarkedBravano.
     */
    fun onResume() {
        cancelFetchJob()
        if (isUserAttending()) {
            dispatchDefaultCommand()
        }
        fetchBookmarkedBravano()
    }

    fun clearUiMessage() {
        // Copies the current state and removes only the error message, keeping url, title and
        // screen context.
        mutableUiState.value = uiState.value.copy(
            errorMessage = null
        )
    }
}
