package com.valsafen.android.internal.event.player.theolive

import com.valsafen.android.api.event.EventType
import com.valsafen.android.internal.event.PlayerInterface
import events.TypedEvent
import java.util.Date

/**
 * Common base for the theolive event classes; each subclass passes its own type and date.
 */
internal abstract class TheoLiveEventBase<E : TypedEvent<E>>(
        type: EventType<E>,
        date: Date
    ) :
        PlayerInterface<E>(type, date)
