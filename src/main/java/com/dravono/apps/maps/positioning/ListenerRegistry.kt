package com.dravono.apps.maps.positioning

/**
 * Null listeners are ignored by add and remove, and each listener is held at most once.
 */
class ListenerRegistry<T : Any> {
    private val listeners = mutableListOf<T>()

    // Re-adding a listener moves it to the end of the notification order.
    fun add(listener: T?) {
        if (listener != null) {
            listeners.remove(listener)
            listeners.add(listener)
        }
    }

    fun forEachListener(action: (T) -> Unit) {
        listeners.forEach(action)
    }

    fun remove(listener: T?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }
}
