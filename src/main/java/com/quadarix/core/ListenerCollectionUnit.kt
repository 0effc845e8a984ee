package com.quadarix.core

import java.util.concurrent.CopyOnWriteArrayList

/** A list of listeners (each once) that can be told something while listeners come and go. */
internal class ListenerCollectionUnit<T> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun add(listener: T) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: T) {
        listeners.remove(listener)
    }

    fun clear() {
        listeners.clear()
    }

    fun invoke(action: (T) -> Unit) {
        listeners.forEach(action)
    }
}
