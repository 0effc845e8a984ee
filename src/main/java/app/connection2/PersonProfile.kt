/*
 * Declares what every subclass of this sealed profile must supply: base person data, editable
 * fields, mutual connections as custom field data, and social links.
 */
package app.connection2

import app.customfield.CustomFieldDomainData
import com.dravono.apps.core.data.model.SocialLinkModel

sealed class PersonProfile {
    abstract val personData: BaseEventPersonData
    abstract val items: List<EditableProfileField>
    abstract val mutualConnections: List<CustomFieldDomainData>
    abstract val socialNetworks: List<SocialLinkModel>
}
