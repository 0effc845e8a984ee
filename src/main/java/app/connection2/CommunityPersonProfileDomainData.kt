package app.connection2

import com.dravono.apps.core.data.model.SocialLinkModel
import app.customfield.CustomFieldDomainData

/**
 * Community-level profile. Only socialNetworks is public; the rest reaches callers through the
 * PersonProfile overrides.
 */
data class CommunityPersonProfileDomainData(
    private val id: String,
    private val baseEventPersonData: BaseEventPersonData,
    override val socialNetworks: List<SocialLinkModel>,
    private val editableProfileFields: List<EditableProfileField>,
    private val fields: List<CustomFieldDomainData>
) : PersonProfile() {

    override fun getPersonData() = baseEventPersonData
    override fun getItems(): List<EditableProfileField> = editableProfileFields
    override fun getMutualConnections(): List<CustomFieldDomainData> = fields

}
