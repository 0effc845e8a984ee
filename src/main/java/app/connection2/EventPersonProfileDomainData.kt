/*
 * Carries one event person's profile, overriding the four PersonProfile members and adding an id
 * and an event name that may be null.
 */
package app.connection2

import app.customfield.CustomFieldDomainData
import com.dravono.apps.core.data.model.SocialLinkModel

internal data class EventPersonProfileDomainData(
    val id: String,
    override val personData: BaseEventPersonData,
    override val socialNetworks: List<SocialLinkModel>,
    override val items: List<EditableProfileField>,
    override val mutualConnections: List<CustomFieldDomainData>,
    val eventName: String?,
) : PersonProfile()
