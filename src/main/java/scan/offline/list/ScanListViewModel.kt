/*
 * Backs a list screen that shows scanned users followed by offline scans, with a coloured header
 * over each group when both are present. Loading subscribes to the repository's scans stream. Each
 * emission is cached in offlineScans and then starts a one-shot scanned-users query. That query's
 * result is merged with the cache into displayedItems and posted as the view state. Syncing runs
 * the repository's sync task and reloads the scans on completion, and the shared syncing flag
 * stops a new sync or load from starting while one is in progress.
 */
package scan.offline.list

import android.content.Context
import android.database.SQLException
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.data.UtilityRepository
import com.dravono.apps.core.data.repository.SyncTaskProvider
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.scan.offline.list.PrisaRioPersonMapper
import logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy

class ScanListViewModel(
    baseDependencies: BaseDependencies,
    context: Context,
    private val utilsRepository: UtilityRepository,
    private val scanSyncRepository: SyncTaskProvider,
    private val converter: PrisaRioPersonMapper,
    private val scanItemGenerator: ScanItemGenerator,
) :
    BaseViewModel<SimplePagingViewState<ListItem>>(baseDependencies), Refreshable {

    /**
     * Set while a sync runs; read by syncOfflineScans, loadScans and the scanned-users error
     * state.
     */
    private var syncing = false

    /**
     * Latest emission of the scans stream, kept so each scanned-users result can be followed by
     * it.
     */
    private var offlineScans: List<PrisaRioWrapper> = emptyList()
    private var displayedItems: MutableList<ListItem> = mutableListOf()

    /**
     * Header texts and colours are resolved once from the context at construction.
     */
    private val firstHeaderText: String = context.getString(ResourceIds.scanned_users_header)

    private val secondHeaderText: String = context.getString(ResourceIds.offline_scans_header)

    private val firstHeaderColor: Int = context.getColorCompat(ColorPalette.scanned_users_header)

    private val secondHeaderColor: Int = context.getColorCompat(ColorPalette.offline_scans_header)

    private fun onScans(scans: List<PrisaRioWrapper>) {
        offlineScans = scans
        loadScannedUsers()
    }

    /**
     * Clears syncing itself because doFinally runs only after this downstream completion callback;
     * without it, loadScans would still see syncing and return without reloading.
     */
    private fun onSyncCompleted() {
        syncing = false
        postState(state.copy(items = displayedItems, isRefreshing = false))
        loadScans()
    }

    private fun onSyncError(throwable: Throwable) {
        Logger.error(throwable, "Error during offline scans synchronization")
        // Every sync error is logged and shown, and SQL failures are also sent to the error
        // reporter.
        if (throwable is SQLException) {
            ErrorReporter.report("Error syncing offline scans: \n${throwable.message}")
        }
        val errorText = uiResources.getErrorMessage(throwable)
        postState(
            state.copy(items = displayedItems, isRefreshing = false, errorMessage = ErrorMessage(message = errorText)),
        )
    }

    private fun onDeleteError(throwable: Throwable) {
        Logger.error(throwable, "Error deleting scans")
        val errorText = uiResources.getErrorMessage(throwable)
        postState(
            state.copy(isRefreshing = false, errorMessage = ErrorMessage(message = errorText)),
        )
    }

    private fun onError(throwable: Throwable) {
        Logger.error(throwable, "Error accessing offline scans")
        val errorText = uiResources.getErrorMessage(throwable)
        postState(
            state.copy(items = displayedItems, isRefreshing = false, errorMessage = ErrorMessage(message = errorText)),
        )
    }

    /**
     * Builds a fresh list instead of clearing the old one, so the list held by the previously
     * posted state is not changed.
     */
    private fun onScannedUsers(users: List<ScannedUserWrapper>) {
        displayedItems = mutableListOf()
        displayedItems.addAll(users)
        displayedItems.addAll(offlineScans)
        // Headers are only shown when both scanned users and offline scans are present
        if (displayedItems.size > users.size && users.isNotEmpty()) {
            // For 2 users and 3 scans, [u1,u2,s1,s2,s3] becomes [H1,u1,u2,s1,s2,s3]; the second
            // header then goes to index users.size + 1 = 3, where the +1 accounts for the first
            // header, giving [H1,u1,u2,H2,s1,s2,s3].
            displayedItems.add(0, HeaderItem(firstHeaderText, firstHeaderColor))
            displayedItems.add(users.size + 1, HeaderItem(secondHeaderText, secondHeaderColor))
        }
        postState(state.copy(items = displayedItems, isRefreshing = false))
    }

    /**
     * Falls back to the offline scans alone, and the refresh indicator stays on if a sync is still
     * running.
     */
    private fun onScannedUsersError(throwable: Throwable) {
        displayedItems = mutableListOf()
        displayedItems.addAll(offlineScans)
        Logger.error(throwable, "Error accessing scanned users")
        val errorText = uiResources.getErrorMessage(throwable)
        postState(
            state.copy(
                items = displayedItems,
                isRefreshing = syncing,
                errorMessage = ErrorMessage(message = errorText),
            ),
        )
    }

    /**
     * Resets the screen to an empty default state before reloading.
     */
    override fun refresh() {
        postState(
            SimplePagingViewState<ListItem>(),
        )
        loadScans()
    }

    fun syncOfflineScans() {
        if (syncing) {
            return
        }

        // With nothing to upload, only the refresh indicator is turned off.
        if (offlineScans.isEmpty()) {
            postState(state.copy(isRefreshing = false))
            return
        }
        syncing = true
        postState(state.copy(isRefreshing = true))
        val syncCompletable = scanSyncRepository.getSyncTask()
            .subscribeOn(analytics.io())
            .observeOn(analytics.mainThread())
            .doFinally { syncing = false }

        addDisposable(
            syncCompletable.subscribeBy(
                onError = { onSyncError(it) },
                onComplete = { onSyncCompleted() },
            ),
        )
    }

    fun loadScans() {
        if (syncing) {
            return
        }

        clearDisposables()
        // Each scan is converted to a ScanItem off the main thread, and the wrapped list is
        // delivered on the main thread.
        val scans = utilsRepository.getScansFlow()
            .subscribeOn(analytics.io())
            .map { it.map { scan -> PrisaRioWrapper(scanItemGenerator.toScanItem(scan)) } }
            .observeOn(analytics.mainThread())
        addDisposable(
            scans.subscribeBy(
                onError = { onError(it) },
                onNext = { onScans(it) },
            ),
        )
    }

    /**
     * When the view model is cleared, it starts the repository's clear-scans task; a failure is
     * logged and posted through onDeleteError.
     */
    override fun onCleared() {
        super.onCleared()
        observeSyncState()
    }

    fun observeSyncState() {
        val clearObservable = utilsRepository.clearScans()
            .subscribeOn(analytics.io())
        clearObservable.subscribeBy(
            onError = { onDeleteError(it) },
        )
    }

    private fun loadScannedUsers() {
        val users = utilsRepository.getCodeScans()
            .subscribeOn(analytics.io())
            .map { scans -> scans.mapNotNull { converter.map(it)?.let { person -> ScannedUserWrapper(person) } } }
            .observeOn(analytics.mainThread())
        addDisposable(
            users.subscribeBy(
                onError = { onScannedUsersError(it) },
                onSuccess = { onScannedUsers(it) },
            ),
        )
    }
}
