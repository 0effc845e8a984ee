/*
 * Converts schedule query results into domain schedule objects. At event level, each agenda entry
 * becomes a session or meeting item, and entries with none of these are dropped. At community
 * level, each planning node becomes a session item, and the result is wrapped with the query's
 * page info and total count through PaginationDataConverter.
 */
package app.schedule.mapper

import app.meeting.MeetingConflictDataConverter
import session.SessionDetailsMapper
import com.dravono.apps.android.coreapi.MyScheduleAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.MyScheduleAtEventLevelQuery
import event.PagedResult
import event.PaginationDataConverter

internal class ScheduleConverter(
    private val meetingDataConverter: MeetingConflictDataConverter,
    private val sessionDetailsConverter: SessionDetailsMapper,
    private val paginationDataConverter: PaginationDataConverter
) {

    private fun toScheduleItem(element: MyScheduleAtEventLevelQuery.Agenda, eventId: String): ScheduleItem? {
        val sessionItem = element.sessionDetailsWithAgendaConflict
        val exhibitorMeetingItem = element.exhibitorMeetingBooked?.meeting
        val userMeetingItem = element.userMeetingBooked?.meeting
        // Order sets precedence: a session wins over an exhibitor meeting, which wins over a user
        // meeting, so an entry carrying several yields only the first.
        return if (sessionItem != null) {
            ScheduleItem2(
                sessionDetailsConverter.mapSessionDetailsWithConflicts(
                    sessionDetailsWithAgendaConflict = sessionItem,
                    eventId = eventId
                )
            )
        } else if (exhibitorMeetingItem != null) {
            ExhibitorMeetingScheduleItem(
                meetingDataConverter.toMeetingDataWithConflictStatus(
                    meetingWithBasicAgendaConflict = exhibitorMeetingItem.meetingWithBasicAgendaConflict
                )
            )
        } else if (userMeetingItem != null) {
            UserMeetingScheduleItem(
                meetingDataConverter.toMeetingDataWithConflictStatus(
                    meetingWithBasicAgendaConflict = userMeetingItem.meetingWithBasicAgendaConflict
                )
            )
        } else {
            // An entry with no session or meeting becomes null, and mapNotNull in toEventSchedule
            // removes it from the agenda.
            null
        }
    }

    /**
     * Keeps the agenda order, minus entries that produce no item.
     */
    fun toEventSchedule(myScheduleData: MyScheduleAtEventLevelQuery.Data, eventId: String): ScheduleEvent {
        return ScheduleEvent(
            agenda = myScheduleData.agenda
                .mapNotNull { toScheduleItem(element = it, eventId = eventId) }
        )
    }

    fun toCommunitySchedule(myScheduleData: MyScheduleAtCommunityLevelQuery.Data): PagedResult<ScheduleItem2> {
        val response = myScheduleData.response
        // A null response makes requireNotNull throw IllegalArgumentException instead of returning
        // an empty page.
        requireNotNull(response)
        val plannings = response.plannings
        return paginationDataConverter.toPagedResult(
            items = plannings.nodes
                .map { ScheduleItem2(sessionDetailsConverter.mapSessionBasicInfo(it.sessionBasicInfoWithCommunity)) },
            pageInfo = plannings.pageInfo.pageInfoBis,
            totalCount = plannings.totalCount
        )
    }

}
