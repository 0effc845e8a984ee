/*
 * Holds a person's editable profile: base person data, social links, editable fields and custom
 * fields, exposed through PersonProfile overrides that return the constructor values unchanged,
 * with mutualConnections yielding the custom fields.
 */
package app.connection2

import com.dravono.apps.core.data.model.SocialLinkModel
import app.customfield.CustomFieldDomainData

data class CommunityPersonProfileDomainData(
    private val id: String,
    private val baseEventPersonData: BaseEventPersonData,
    override val socialNetworks: List<SocialLinkModel>,
    private val editableProfileFields: List<EditableProfileField>,
    private val fields: List<CustomFieldDomainData>
) : PersonProfile() {

    override val personData get() = baseEventPersonData
    override val items: List<EditableProfileField> get() = editableProfileFields
    override val mutualConnections: List<CustomFieldDomainData> get() = fields

}
