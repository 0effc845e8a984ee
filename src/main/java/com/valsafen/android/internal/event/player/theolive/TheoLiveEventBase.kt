/*
 * Gives the events in this package one abstract base that passes the event type and date to
 * BaseEvent and adds no members of its own.
 */
package com.valsafen.android.internal.event.player.theolive

import com.valsafen.android.api.event.EventType
import com.valsafen.android.internal.event.BaseEvent as PlayerInterface
import com.valsafen.android.api.event.Event as TypedEvent
import java.util.Date

internal abstract class TheoLiveEventBase<E : TypedEvent<E>>(
        type: EventType<E>,
        date: Date
    ) :
        PlayerInterface<E>(type, date)
