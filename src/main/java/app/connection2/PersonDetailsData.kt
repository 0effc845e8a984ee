/*
 * Holds a person's contact details; every field is nullable, so an absent list and an empty list
 * are distinct values.
 */
package app.connection2

import com.dravono.apps.core.data.model.PhoneNumberModel
import com.dravono.apps.core.data.model.SocialLinkModel
import app.model.Address as Address2

data class PersonDetailsData(
    val socialNetworks: List<SocialLinkModel>?,
    val phoneNumbers: List<PhoneNumberModel>?,
    val email: String?,
    val websiteUrl: String?,
    val addresses: List<Address2>?
)
