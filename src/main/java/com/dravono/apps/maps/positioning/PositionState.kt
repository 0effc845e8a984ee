/*
 * Holds one optional position of any type, where null means none is known; subclasses inherit
 * clear, get and set.
 */
package com.dravono.apps.maps.positioning

import kotlinx.coroutines.flow.MutableStateFlow

open class PositionState<T : Any> {

    private val state = MutableStateFlow<T?>(null)

    fun clear() {
        this.state.value = null
    }
    fun getPosition(): T? {
        return state.value
    }

    fun hasPosition(): Boolean = getPosition() != null

    fun setPosition(newPosition: T) {
        this.state.value = newPosition
    }
}
