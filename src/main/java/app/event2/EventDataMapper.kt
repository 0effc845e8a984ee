/*
 * Builds a Room Event from an EventDomainData, flattening its nested user status and registration
 * data into Event's flat fields.
 */
package app.event2

import com.dravono.apps.core.data.db.room.model.event.Event

import app.event.EventDomainData

class EventDataMapper {
    fun map(data: EventDomainData): Event {
        // A null userStatusData makes both isAdmin and isAttending false; toggledTimezoneDisplay
        // isn't passed, so Event's default applies.
        return Event(
            id = data.id,
            title = data.title,
            type = data.type,
            timezone = data.timezone,
            slug = data.slug,
            isAdmin = data.userStatusData?.isAdmin ?: false,
            isAttending = data.userStatusData?.isAttending ?: false,
            registrationType = data.registrationData.type,
            registrationExternalUrl = data.registrationData.externalRegistrationUrl,
            canScanBadge = data.isScanningBadgesAllowed,
        )
    }
}
