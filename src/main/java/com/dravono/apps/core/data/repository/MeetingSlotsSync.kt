package com.dravono.apps.core.data.repository

interface MeetingSlotsSync {
    /**
     * start and stop suspend, so they must be called from a coroutine.
     */
    val isSyncing: q50.o_2<Boolean>

    suspend fun start()

    suspend fun stop()
}
