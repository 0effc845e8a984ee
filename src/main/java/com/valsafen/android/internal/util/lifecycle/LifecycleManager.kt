package com.valsafen.android.internal.util.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the host's lifecycle (resume, pause, destroy) on to the parts of a player that follow it.
 */
internal class LifecycleManager {
    private val listeners = CopyOnWriteArrayList<LifeCycleListener>()

    fun addListener(listener: LifeCycleListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: LifeCycleListener) {
        listeners.remove(listener)
    }

    fun onResume() = listeners.forEach { it.onResume() }

    fun onPause() = listeners.forEach { it.onPause() }

    fun onDestroy() {
        listeners.forEach { it.onDestroy() }
        listeners.clear()
    }
}
