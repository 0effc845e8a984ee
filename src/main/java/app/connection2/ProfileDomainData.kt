/*
 * Domain model of a person's profile, filled by EventPersonProfileConverter; userId, type,
 * connectionInfo and userInfo may be null.
 */
package app.connection2

import com.dravono.apps.core.data.model.SocialLinkModel

data class ProfileDomainData(
    val id: String,
    val userId: String?,
    val baseData: BaseEventPersonData,
    val type: String?,
    val connectionInfo: ConnectionInfo?,
    val socialNetworks: List<SocialLinkModel>,
    val userInfo: UserInfo2?,
    val visibleToTheGuest: Boolean,
    val editableProfileFields: List<EditableProfileField>
)
