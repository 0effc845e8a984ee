package com.dravono.apps.core.data.model.timezone

import java.time.ZoneId

/**
 * The zone an event's times are shown in: the event's own zone, or the device's when the event is
 * set to follow the device.
 */
data class EventTimezoneSetting(val zoneId: ZoneId)
