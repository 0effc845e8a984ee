package app.connection2

import app.customfield.CustomFieldDomainData
import app.exhibitor.Exhibitor
import session.Session2

/**
 * Community member profile. The inputs stay private and are exposed only through the
 * PersonProfileContent overrides below.
 */
data class CommunityPersonDomainData(
    private val profile: ProfileDomainData,
    private val fields: List<CustomFieldDomainData>,
    private val membersOnBravano: List<Exhibitor>,
    private val speakerOnPlannings: List<Session2>,
    private val attendeeOnPlannings: List<Session2>,
    private val commonConnections: CommonConnections?,
    val communitySlug: String,
    val communityId: String
) : PersonProfileContent() {
    override val visibility: ProfileDomainData
        get() = profile

    /**
     * Returns the sessions this person speaks on.
     */
    override fun getTagList(): List<Session2> {
        return speakerOnPlannings
    }

    override fun getGroups(): List<Exhibitor> {
        return membersOnBravano
    }

    /**
     * Returns the sessions this person attends.
     */
    override fun getRelatedItems(): List<Session2> {
        return attendeeOnPlannings
    }

    override fun getConnectionsSummary(): CommonConnections? {
        return commonConnections
    }

    override fun getMutualConnections(): List<CustomFieldDomainData> {
        return fields
    }
}
