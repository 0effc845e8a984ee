package com.dravono.apps.feature.editprofile.usecase.manager

import app.ui.loading.LoadState
import jalritec.FieldError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Generic service for handling field updates with save methods.
 * Features:
 * - Debounce mechanism for field updates
 * - LOADING → SUCCESS → NONE state flow
 * - Error handling with immediate message emission
 *
 * Usage:
 * Create instance with scope and update function,
 * use emit() for a debounced save or emitImmediate() for an immediate save,
 * each followed by the LOADING→SUCCESS→NONE state sequence
 *
 * @param scope Coroutine scope for launching coroutines
 * @param executeUpdate Suspend function to execute when saving the field
 */
class FieldUpdater<T>(
    private val scope: CoroutineScope,
    private val executeUpdate: suspend (T) -> Unit,
) {
    private val requests = MutableSharedFlow<FieldUpdateRequest<T>>()
    /**
     * Without replay, state events are seen only by current subscribers.
     */
    private val events = MutableSharedFlow<FieldUpdateEvent>()
    val updates: SharedFlow<FieldUpdateEvent> = events.asSharedFlow()

    private var emitJob: Job? = null

    init {
        scope.launch {
            // Only the last request within a 1s quiet window reaches this point, and a skipUpdate
            // request still restarts the window, so it can drop an earlier pending value.
            requests
                .debounce(1000L)
                .collect { request ->
                    if (!request.skipUpdate) {
                        executeRequest(request)
                    }
                }
        }
    }

    fun emit(value: T, skipUpdate: Boolean = false) {
        scope.launch {
            requests.emit(FieldUpdateRequest(value, skipUpdate))
        }
    }

    fun emitImmediate(value: T) {
        // Only a previous immediate save is cancelled; a pending debounced save still runs.
        emitJob?.cancel()
        emitJob =
            scope.launch {
                executeRequest(FieldUpdateRequest(value))
            }
    }

    private suspend fun executeRequest(request: FieldUpdateRequest<T>) {
        events.emit(FieldUpdateEvent.FieldStateChanged(LoadState.LOADING, null))

        // Like runCatching, but cancellation is rethrown instead of being treated as a failure
        val result =
            try {
                Result.success(executeUpdate(request.value))
            } catch (e: CancellationException) {
                // Rethrown so a save cancelled by emitImmediate emits no error events.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

        result
            .onSuccess {
                // SUCCESS
                events.emit(FieldUpdateEvent.FieldStateChanged(LoadState.SUCCESS, null))

                // Wait 1 second then → NONE
                delay(1000L)
                // This delay runs inside the collector, so the next debounced save waits until it
                // ends.
                events.emit(FieldUpdateEvent.FieldStateChanged(LoadState.NONE, null))
            }.onFailure { error ->
                events.emit(
                    FieldUpdateEvent.FieldStateChanged(
                        LoadState.NONE,
                        FieldError.Network(error.message.orEmpty()),
                    ),
                )
                // Unlike the field error, the message stays null here when absent.
                events.emit(FieldUpdateEvent.Error(error.message))
            }
    }

    private companion object
}
