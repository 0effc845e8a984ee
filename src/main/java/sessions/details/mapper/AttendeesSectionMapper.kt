/*
 * Builds the attendees section of a session's details from a page of person infos, or returns null
 * when attendees are hidden or the page is null or empty. People are converted as event persons
 * when an event id is given, and otherwise as persons in the own community.
 */
package sessions.details.mapper

import com.dravono.apps.core.ui.adapter.person.PeopleCard
import com.dravono.apps.core.ui.adapter.person.PeopleCardRow
import com.dravono.apps.core.ui.adapter.person.PersonListType
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.sessions.details.PeopleSectionWrapper
import event.PagedResult
import app.model.Person
import people.converter.PersonConverter
import app.event.person.BasicPersonInfo

class AttendeesSectionMapper(
    private val basicPersonInfoConverter: PersonConverter,
) {

    private fun convertPersonInfo(
      personInfo: BasicPersonInfo,
      eventId: String?,
    ): Person {
        return if (eventId == null) {
            basicPersonInfoConverter.toPersonInOwnCommunity(personInfo)
        } else {
            basicPersonInfoConverter.toEventPerson(personInfo, eventId)
        }
    }

    private fun hasNoAttendees(attendees: PagedResult<BasicPersonInfo>?): Boolean {
        // Any one check is enough, so a page with items but a total count of zero gives no
        // section.
        return attendees == null || attendees.items.isEmpty() || attendees.pageInfo.totalCount == 0
    }

    fun toAttendeesSection(
      attendees: PagedResult<BasicPersonInfo>?,
      hideAttendees: Boolean,
      eventId: String?,
    ): PeopleSectionWrapper? {
        return if (!hideAttendees && !hasNoAttendees(attendees)) {
            // The !! below holds because hasNoAttendees has already ruled out null; totalCount is
            // the page total, not the number of mapped items.
            val peopleCard = PeopleCard(
                title = ResourceIds.attendeesSectionTitle,
                members = attendees!!.items.map { PeopleCardRow.PersonRow(convertPersonInfo(it, eventId)) },
                totalCount = attendees.pageInfo.totalCount,
                identifier = PersonListType.ATTENDEES,
            )
            PeopleSectionWrapper(peopleCard)
        } else null
    }

}
