package com.valsafen.android.api.event

/**
 * The kind of an event; listeners are registered per type.
 */
class EventType<E : Event<*>>(val name: String) {
    override fun toString(): String = name
}
