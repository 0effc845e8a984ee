/*
 * Declares a meeting-slot sync lifecycle that exposes whether syncing is running.
 */
package com.dravono.apps.core.data.repository

import io.reactivex.rxjava3.core.Observable

interface MeetingSlotsSync {
    val isSyncing: Observable<Boolean>

    suspend fun start()

    suspend fun stop()
}
