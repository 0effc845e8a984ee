/*
 * Holds the basic fields of an event as the app uses them, built from the API fragment by
 * BasicEventDataConverter, with zoned start and end times.
 */
package app.event

import app.registration.RegistrationSettingsData
import com.dravono.apps.core.data.db.room.model.event.EventType
import java.time.ZonedDateTime

data class BasicEventData(
    val id: String,
    val title: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val bannerUrl: String?,
    val type: EventType,
    val timezone: String?,
    val slug: String?,
    val userStatus: UserStatusData?,
    val registrationData: RegistrationSettingsData,
    val scanningBadgesAllowed: Boolean
)
