/*
 * Persists the selected event id, mirrors it in a state flow seeded at construction, and asks the
 * events cache to reload the chosen event.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.data.repository.UserIdStore
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectedEventRepository(
    private val preferencesManager: PreferencesManager,
    private val eventsCache: EventsCache,
) : UserIdStore {

    private val eventIdFlow: MutableStateFlow<Optional<String>> = MutableStateFlow(Optional.ofNullable(getUserId()))

    override fun getUserId(): String? {
        return preferencesManager.selectedEventId
    }

    override fun observeUserId(): StateFlow<Optional<String>> {
        return eventIdFlow.asStateFlow()
    }

    override fun setUserId(value: String?) {
        // Starts the background reload before storing the id, so the cache is already being filled
        // when observers react. A null id skips the reload and clears the selection.
        value?.let { eventsCache.refreshEvent(it) }
        preferencesManager.selectedEventId = value
        eventIdFlow.value = Optional.ofNullable(value)
    }
}
