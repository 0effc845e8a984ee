/*
 * Groups the event state, the connection's basic data and its optional contact info for one form
 * load.
 */
package com.dravono.apps.feature.qualifiers

import qualification.ConnectionBasicData
import app.contact.ContactInfo

data class QualificationFormData(
    val exhibitorMembersData: EventState,
    val connectionData: ConnectionBasicData,
    val contactInfo: ContactInfo?,
)
