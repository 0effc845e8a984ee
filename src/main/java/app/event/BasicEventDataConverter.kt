/*
 * Maps the API's basic event fragment into BasicEventData. Event type and registration settings go
 * to the injected mappers, and the optional nested objects are flattened into plain fields. The
 * converter itself keeps no state.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.EventBasicInfo

class BasicEventDataConverter(
    private val registrationSettingsConverter: RegistrationSettingsMapper,
    private val typeConverter: EventTypeMapper
) {

    fun convert(eventBasicInfo: EventBasicInfo): BasicEventData {
        return BasicEventData(
            id = eventBasicInfo.id,
            title = eventBasicInfo.title,
            startDateTime = eventBasicInfo.beginsAt,
            endDateTime = eventBasicInfo.endsAt,
            bannerUrl = eventBasicInfo.bannerUrl,
            type = typeConverter.toEventType(eventBasicInfo.type),
            slug = eventBasicInfo.slug,
            timezone = eventBasicInfo.timezone,
            userStatus = eventBasicInfo.userStatus?.let {
                // Built only when the API sent a user status, otherwise userStatus stays null. The
                // scanning flag below falls back to false when eventPerson is null, so a missing
                // person record reads as not allowed.
                UserStatusData(
                    isAdmin = it.isAdmin,
                    isAttending = it.isAttending
                )
            },
            registrationData = registrationSettingsConverter.convert(eventBasicInfo.registrationSettings.registrationSettings),
            scanningBadgesAllowed = eventBasicInfo.eventPerson?.isScanningBadgesAllowed ?: false
        )
    }
}
