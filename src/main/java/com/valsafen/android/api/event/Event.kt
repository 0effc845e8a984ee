package com.valsafen.android.api.event

import java.util.Date

/**
 * Something that happened to a player or one of its parts, of a given [EventType].
 */
interface Event<E : Event<E>> {
    val type: EventType<E>
    val date: Date
}
