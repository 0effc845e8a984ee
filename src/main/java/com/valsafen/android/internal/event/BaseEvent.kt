package com.valsafen.android.internal.event

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventType
import java.util.Date

/**
 * Base of the SDK's event implementations: the type and the time the event happened.
 */
internal abstract class BaseEvent<E : Event<E>>(
    override val type: EventType<E>,
    override val date: Date,
) : Event<E> {
    override fun toString(): String = "${javaClass.simpleName}(type=$type, date=$date)"
}
