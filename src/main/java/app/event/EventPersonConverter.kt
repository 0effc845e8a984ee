/*
 * Turns an API event-person fragment into PersonData for a given event. Nested user info and
 * aggregation are handed to the two injected mappers, and the remaining fields are copied
 * directly.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import app.event.person.PresenceStatus
import app.event.person.UserInfoMapper
import event.AggregationConverter

class EventPersonConverter(
    private val aggregationConverter: AggregationConverter,
    private val userDetailsConverter: UserInfoMapper,
) {

    fun convert(info: BasicEventPersonInfo, eventId: String): PersonData {
        val userInfo = info.userInfo
        val userDetails = userDetailsConverter.mapNullable(userInfo?.userInfo)
        // Converted only when both the outer and inner aggregation are present; otherwise
        // aggregation stays null.
        val aggregation = info.aggregation?.aggregation?.let {
            aggregationConverter.convert(it)
        }
        val type = info.type
        // If userDetails is null, status is null and isOnline is false. isOnline is true only for
        // PresenceStatus.ONLINE.
        return PersonData(
            personId = info.id,
            userId = info.userId,
            eventId = eventId,
            firstName = info.firstName,
            lastName = info.lastName,
            position = info.jobTitle,
            company = info.organization,
            imageUrl = info.photoUrl,
            status = userDetails?.userDetails,
            isOnline = userDetails?.presenceStatus == PresenceStatus.ONLINE,
            type = type?.value,
            aggregation = aggregation,
        )
    }
}
