package com.dravono.apps.android.ui.notification.mapper

import app.activity2.DeviceTimezoneSetting
import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.core.data.db.room.model.event.EventType
import app.event2.EventTypeChecker

class TimezoneAdjustmentGenerator(private val eventsMemoryCache: EventsCache) {
    // Falls back to the event type's default when the event is not cached.
    fun generate(eventId: String, type: EventType): DeviceTimezoneSetting {
        // A cached event's own flag wins, even when false. The event type's isVirtual result is
        // used only when the event or its flag is absent.
        val deviceTimezoneSetting = eventsMemoryCache.getEvent(eventId)?.isDeviceTimezone
            ?: EventTypeChecker.isVirtual(type)

        return DeviceTimezoneSetting(deviceTimezoneSetting)
    }
}
