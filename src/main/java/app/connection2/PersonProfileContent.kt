/*
 * Declares what every subclass of this sealed profile content must supply: related sessions, an
 * optional connections summary, mutual connections, exhibitor groups, visibility and a tag list of
 * sessions.
 */
package app.connection2

import app.customfield.CustomFieldDomainData
import app.exhibitor.Exhibitor
import session.Session2

sealed class PersonProfileContent {
    abstract val relatedItems: List<Session2>
    abstract val connectionsSummary: CommonConnections?
    abstract val mutualConnections: List<CustomFieldDomainData>
    abstract val groups: List<Exhibitor>
    abstract val visibility: ProfileDomainData
    abstract val tagList: List<Session2>
}
