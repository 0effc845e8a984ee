/*
 * Holds a person's community profile plus custom fields, exhibitor memberships, speaker and
 * attendee sessions and optional shared connections, exposing them only through
 * PersonProfileContent overrides; only the community slug and id stay public.
 */
package app.connection2

import app.customfield.CustomFieldDomainData
import app.exhibitor.Exhibitor
import session.Session2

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
     * Each getter returns its backing list as is: tagList gives the speaker sessions, relatedItems
     * the attendee sessions and mutualConnections the custom fields.
     */
    override val tagList: List<Session2> get() {
        return speakerOnPlannings
    }

    override val groups: List<Exhibitor> get() {
        return membersOnBravano
    }

    override val relatedItems: List<Session2> get() {
        return attendeeOnPlannings
    }

    override val connectionsSummary: CommonConnections? get() {
        return commonConnections
    }

    override val mutualConnections: List<CustomFieldDomainData> get() {
        return fields
    }
}
