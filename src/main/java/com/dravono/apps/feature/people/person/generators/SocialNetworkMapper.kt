/*
 * Converts a stored social link into a SocialMedia value. It returns null when the link has no
 * type, when findByDomainType cannot resolve that type, or when the profile id is missing.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.data.model.SocialLinkModel
import social.SocialMedia
import social.SocialMediaType

class SocialNetworkMapper {
    fun mapToSocialNetwork(socialNetwork: SocialLinkModel): SocialMedia? {
        val typeName = socialNetwork.type
        val profileId = socialNetwork.profileId
        val socialMediaType = typeName?.let { SocialMediaType.findByDomainType(it, false) }
        return if (socialMediaType != null && profileId != null) {
            SocialMedia(profileId = profileId, type = socialMediaType)
        } else {
            null
        }
    }
}
