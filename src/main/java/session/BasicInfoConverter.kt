/*
 * Maps the API's session fragment, field by field, onto the model that the event and community
 * levels share. Both SessionDetailsConverter and SessionQueryConverter call convert for each
 * session they build.
 */
package session

import com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
import event.AggregationConverter
import event.GroupBy

/** The API's basic info of a session into [SessionBasicInfoModel]. */
internal class BasicInfoConverter(
    private val aggregationConverter: AggregationConverter,
) {
    /**
     * A missing id throws IllegalArgumentException, and missing speaker or category lists become
     * empty lists. hasStream is true when any of the live, pre-recorded or on-demand parts is
     * present, even if its video later fails to resolve. format must match an entry name exactly,
     * or it is null. The seat counts arrive as strings, so text that is not a number, such as
     * "ten", gives null instead of failing.
     */
    fun convert(sessionBasicInfo: SessionBasicInfo): SessionBasicInfoModel = SessionBasicInfoModel(
        id = requireNotNull(sessionBasicInfo.id),
        place = sessionBasicInfo.place,
        type = sessionBasicInfo.type,
        speakers = sessionBasicInfo.firstSpeakers.orEmpty().map {
            SessionBasicInfoModel.Speaker(it.firstName, it.lastName, it.organization)
        },
        categories = sessionBasicInfo.categories.orEmpty().mapNotNull { it.category },
        description = sessionBasicInfo.htmlDescription,
        bannerUrl = sessionBasicInfo.bannerUrl,
        hasStream = sessionBasicInfo.liveStream != null || sessionBasicInfo.preRecorded != null || sessionBasicInfo.onDemand != null,
        aggregation = sessionBasicInfo.aggregation?.aggregation?.let(aggregationConverter::convert),
        groupBy = sessionBasicInfo.groupBy?.let { GroupBy(it.id, it.name) },
        format = sessionBasicInfo.format?.let { format -> SessionFormat.entries.firstOrNull { it.name == format } },
        maxSeats = sessionBasicInfo.maxSeatsPerEvent?.toIntOrNull(),
        remainingSeats = sessionBasicInfo.remainingSeats?.toIntOrNull(),
        totalAttendees = sessionBasicInfo.totalAttendees,
    )
}
