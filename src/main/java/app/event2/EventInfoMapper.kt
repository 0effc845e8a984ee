/*
 * Builds a Room Event from a BasicEventData, flattening its optional userStatus and its
 * registrationData into Event's flat fields.
 */
package app.event2

import com.dravono.apps.core.data.db.room.model.event.Event

import app.event.BasicEventData

class EventInfoMapper {
    fun toEvent(info: BasicEventData): Event {
        // A null userStatus makes isAdmin and isAttending false; toggledTimezoneDisplay isn't
        // passed, so Event's default value is used.
        return Event(
            id = info.id,
            title = info.title,
            type = info.type,
            slug = info.slug,
            timezone = info.timezone,
            isAdmin = info.userStatus?.isAdmin ?: false,
            isAttending = info.userStatus?.isAttending ?: false,
            registrationType = info.registrationData.type,
            registrationExternalUrl = info.registrationData.externalRegistrationUrl,
            canScanBadge = info.scanningBadgesAllowed,
        )
    }
}
