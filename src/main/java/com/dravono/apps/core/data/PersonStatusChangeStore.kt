/*
 * Broadcasts person status changes in memory to whoever is collecting when each change is posted.
 */
package com.dravono.apps.core.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PersonStatusChangeStore : PersonStatusSource {
    /**
     * With no replay, late collectors miss earlier changes. One buffered slot with DROP_OLDEST
     * makes tryEmit always succeed without suspending, and a slow collector sees only the newest
     * pending change.
     */
    private val statusChanges = MutableSharedFlow<PersonStatusChange>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun updatePersonStatus(personStatusChange: PersonStatusChange) {
        statusChanges.tryEmit(personStatusChange)
    }

    override fun personStatusChanges(): Flow<PersonStatusChange> = statusChanges.asSharedFlow()
}
