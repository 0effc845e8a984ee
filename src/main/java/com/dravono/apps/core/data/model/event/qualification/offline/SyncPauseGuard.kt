package com.dravono.apps.core.data.model.event.qualification.offline

/** Holds the offline scans' synchronization back while a screen edits them. */
interface SyncPauseGuard {
    fun pause()

    /** True when no pause is pending, i.e. synchronization may run. */
    fun isActive(): Boolean

    fun resume()
}
