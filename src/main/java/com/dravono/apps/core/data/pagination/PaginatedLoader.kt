package com.dravono.apps.core.data.pagination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Generic paginated loader that processes paginated data from any source
 * and emits combined state updates (PaginationState + DataState).
 *
 * This class encapsulates the pagination logic:
 * - State management (loading, errors, finished)
 * - Page tracking (next cursor, hasNextPage)
 * - Fetch job lifecycle (status)
 * - Data state (immutable transformations)
 * - Error handling
 *
 * @param R The paginated response type
 * @param T The data type that pagination operates on
 * @param provider The provider that fetches pages
 * @param dataMerger Defines how to read from and write to the data structure T
 * @param scope The coroutine scope for managing the fetch lifecycle
 */
class PaginatedLoader<R, T>(
    private val provider: PageProvider<R>,
    private val dataMerger: ResponseMerger<R, T>,
    private val scope: CoroutineScope
) {

    // Core pagination state
    private var nextCursor: String? = null
    private var fetchJob: Job? = null
    private var hasNextPage = true
    /**
     * This stays true until a fetch completes without error, so a failed first page is retried and
     * reported as an initial load.
     */
    private var firstPageLoading = true

    private var dataState: DataState2<T> = DataState2.NotLoaded
    private var paginationState: PaginationState = PaginationState.Idle

    /**
     * With replay = 1, new collectors get the latest state. tryEmit never suspends, so when slow
     * collectors fill the buffer, the oldest buffered state is dropped and the latest is kept.
     */
    private val stateFlow: MutableSharedFlow<PaginatedLoaderState<T>> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * This is a snapshot of the data taken when the current fetch started. Every emission of the
     * page flow merges onto it rather than onto dataState.
     */
    private var dataStateBeforeFetch: DataState2<T> = DataState2.NotLoaded

    fun getDataState(): DataState2<T> = dataState

    fun getStateFlow(): Flow<PaginatedLoaderState<T>> = stateFlow.asSharedFlow()

    /**
     * Fetches the next page if possible.
     * Only triggers if no fetch is currently active and next page exists.
     */
    fun fetchNextPage() {
        if (!canFetchNextPage()) return
        startFetchPipeline()
    }

    /**
     * The edit is applied to both the snapshot and the current data, so a later emission of the
     * in-flight page does not discard it. NotLoaded states are left unchanged and nothing is
     * emitted for them.
     */
    fun modifyData(modifier: T.() -> T) {
        modifyDataState(dataStateBeforeFetch, modifier)?.let {
            dataStateBeforeFetch = it
        }
        modifyDataState(dataState, modifier)?.let {
            dataState = it
            emitState()
        }
    }

    /**
     * Checks if it's possible to fetch the next page.
     */
    private fun canFetchNextPage(): Boolean {
        // A null job means no fetch has started yet, so it counts as inactive.
        return hasNextPage && fetchJob?.isActive != true
    }

    private fun startFetchPipeline() {
        dataStateBeforeFetch = dataState

        // onCompletion sits above onEach, so it also sees failures thrown while processing a
        // response. It reads hasNextPage after onEach has updated it. catch swallows the error so
        // the launched job does not fail the scope.
        fetchJob = provider.fetchPage(nextCursor)
            .onStart {
                // When fetch starts, set loading state
                updatePaginationState(
                    PaginationStateFactory.createLoadingState(firstPageLoading)
                )
            }
            .onCompletion { cause ->
                // Update state based on completion
                updatePaginationState(
                    PaginationStateFactory.createNextPageResultState(
                        firstPageLoading,
                        hasNextPage,
                        cause
                    )
                )
                if (cause == null) {
                    firstPageLoading = false
                }
            }
            .onEach { response: R ->
                processResponse(dataStateBeforeFetch, response)
            }
            .catch { cause: Throwable ->
                // Errors are already reported to the pagination state in onCompletion
            }
            .launchIn(scope)
    }

    private fun processResponse(lastListBeforeNewPageLoad: DataState2<T>, currentResponseForThisPage: R) {
        // Metadata is updated first, because completion reads hasNextPage to choose between Idle
        // and Finished.
        updatePageMetadata(currentResponseForThisPage)
        mergeResponse(lastListBeforeNewPageLoad, currentResponseForThisPage)
    }

    private fun mergeResponse(lastListBeforeNewPageLoad: DataState2<T>, currentResponseForThisPage: R) {
        dataState = dataMerger.mergePage(lastListBeforeNewPageLoad, currentResponseForThisPage)
        emitState()
    }

    /**
     * Applies the modifier to a loaded data state immutably.
     * Returns null when the data is not loaded.
     */
    private fun modifyDataState(dataStateToModify: DataState2<T>, modifier: (T.() -> T)): DataState2.Loaded<T>? {
        return when (dataStateToModify) {
            is DataState2.Loaded -> dataStateToModify.copy(
                data = dataStateToModify.data.modifier()
            )

            DataState2.NotLoaded -> null
        }
    }

    private fun updatePaginationState(newState: PaginationState) {
        paginationState = newState
        emitState()
    }

    private fun updatePageMetadata(page: R) {
        hasNextPage = dataMerger.hasNextPage(page)
        nextCursor = dataMerger.nextCursor(page)
    }

    private fun emitState() {
        stateFlow.tryEmit(
            PaginatedLoaderState(
                pagination = paginationState,
                data = dataState,
            )
        )
    }
}
