/*
 * Keeps the latest FilterState per aggregation value id in a StateFlow that observers collect;
 * updateState changes one entry, and reset clears all of them.
 */
package com.dravono.apps.feature.sessions.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ViewStateRegistry {

    private val mutableState: MutableStateFlow<Map<String, FilterState>> =
        MutableStateFlow(emptyMap())

    val state: StateFlow<Map<String, FilterState>> = mutableState

    fun reset() {
        mutableState.value = emptyMap()
    }

    fun updateState(aggregationValueId: String, state: FilterState) {
        mutableState.update {
            // Returning the same map when the state is already stored skips the copy and leaves
            // the flow value unchanged.
            if (it[aggregationValueId] == state) {
                it
            } else {
                val updated = it.toMutableMap()
                updated[aggregationValueId] = state
                updated
            }
        }
    }
}
