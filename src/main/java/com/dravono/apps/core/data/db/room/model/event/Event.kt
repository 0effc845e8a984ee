/*
 * Holds one event's fields as a serializable data class that implements EventFields, and adds a
 * local timezone toggle. isDeviceTimezone combines that toggle with
 * EventTypeChecker.isVirtual(type) by xor. For example, if isVirtual returns true and the toggle
 * is off, the result is true; setting the toggle makes it false.
 */
package com.dravono.apps.core.data.db.room.model.event

import androidx.annotation.Keep
import app.event2.EventFields
import app.event2.EventTypeChecker
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import java.io.Serializable

@Keep
data class Event(
    override val id: String,
    override val title: String,
    override val type: EventType,
    override val timezone: String?,
    override val slug: String?,
    override val isAdmin: Boolean,
    override val isAttending: Boolean,
    val toggledTimezoneDisplay: Boolean = false,
    override val registrationType: EventRegistrationType?,
    override val registrationExternalUrl: String?,
    override val canScanBadge: Boolean = false
) : Serializable, EventFields {

    // Computed on each access; the toggle flips the default for the event type.
    override val isDeviceTimezone: Boolean
        get() = EventTypeChecker.isVirtual(type).xor(toggledTimezoneDisplay)
}
