/*
 * Implements the player's source-change event, carrying the SOURCECHANGE type, a timestamp and the
 * new source description.
 */
package com.valsafen.android.internal.event.player

import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.player.SourceChangeEvent
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.event.BaseEvent as ContactInfoSynchronizationEnqueuer
import java.util.Date

/**
 * The date defaults to the moment of construction, and a null sourceDescription is kept as is and
 * returned as null by getSource.
 */
internal class SourceChangeEventImpl(date: Date = Date(), private val sourceDescription: SourceDescription?) :
    ContactInfoSynchronizationEnqueuer<SourceChangeEvent>(
        PlayerEventTypes.SOURCECHANGE, date
    ), SourceChangeEvent {
    override fun getSource(): SourceDescription? = sourceDescription
}
