/*
 * Collects the selected event ID on the main dispatcher and stores it in a field whose setter
 * unregisters the old ID and registers the new one. Calling start again cancels the earlier
 * collection first, so one collector drives the field at a time.
 */
package com.dravono.apps.android.ui.observer

import app.flows.EventActions
import com.dravono.apps.core.data.SelectedEventRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Observes the selected event ID and keeps RTM subscriptions in sync.
 */
class RtmEventContextObserver(
    private val selectedEventStorage: SelectedEventRepository,
    private val rtmEventRtmRepository: EventActions,
    private val mainDispatcher: CoroutineDispatcher,
) {
    private var selectedEventId: String? = null
        set(value) {
            // There is no equality check, so a repeated ID is unregistered and then registered
            // again, and null only unregisters.
            field?.let { rtmEventRtmRepository.unregister(it) }
            value?.let { rtmEventRtmRepository.register(it) }
            field = value
        }

    private var collectionJob: Job? = null

    fun start(scope: CoroutineScope) {
        collectionJob?.cancel()
        collectionJob = scope.launch(mainDispatcher) {
            selectedEventStorage.observeUserId().collect {
                // An empty value becomes null.
                selectedEventId = it.orElse(null)
            }
        }
    }
}
