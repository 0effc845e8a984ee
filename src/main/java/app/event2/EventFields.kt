/*
 * Lists the read-only event properties, plus isDeviceTimezone inherited from
 * DeviceTimezoneProvider; the names match Event's stored columns except toggledTimezoneDisplay.
 */
package app.event2

import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

interface EventFields: DeviceTimezoneProvider {
    val id: String
    val title: String
    val type: EventType
    val timezone: String?
    val slug: String?
    val isAdmin: Boolean
    val isAttending: Boolean
    val registrationType: EventRegistrationType?
    val registrationExternalUrl: String?
    val canScanBadge: Boolean
}
