/*
 * Maps one social link to a SocialMedia value, or to null.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.core.data.model.SocialLinkModel
import social.SocialMedia
import social.SocialMediaType

class SocialNetworkConverter {

    fun convert(socialNetwork: SocialLinkModel): SocialMedia? {
        val socialMediaType = socialNetwork.type
        val link = socialNetwork.profileId
        val type = socialMediaType?.let { SocialMediaType.findByDomainType(it, true) }
        // Both a matched type and a profileId are required, so a link with a known type but a null
        // profileId gives null.
        return if (type != null && link != null) {
            SocialMedia(link, type)
        } else null
    }
}
