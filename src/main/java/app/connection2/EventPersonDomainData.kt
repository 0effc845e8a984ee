package app.connection2

import app.customfield.CustomFieldDomainData
import app.event.BasicEventData
import app.exhibitor.Exhibitor
import app.meeting.MeetingData
import session.Session2

/**
 * The PersonProfileContent overrides below simply re-expose these fields: relatedItems is the
 * attendee sessions, tagList the speaker sessions, mutualConnections the custom fields, groups the
 * bravano, and visibility the profile.
 */
data class EventPersonDomainData(
    val profile: ProfileDomainData,
    val fields: List<CustomFieldDomainData>,
    val membersOnBravano: List<Exhibitor>,
    val speakerOnPlannings: List<Session2>,
    val attendeeOnPlannings: List<Session2>,
    val commonConnections: CommonConnections?,
    val event: BasicEventData,
    val pastMeetings: List<MeetingData>
) :
    PersonProfileContent() {
    override val relatedItems: List<Session2>
        get() = attendeeOnPlannings

    override val connectionsSummary: CommonConnections?
        get() = commonConnections

    override val mutualConnections: List<CustomFieldDomainData>
        get() = fields

    override val groups: List<Exhibitor>
        get() = membersOnBravano

    override val visibility: ProfileDomainData
        get() = profile

    override val tagList: List<Session2>
        get() = speakerOnPlannings
}
