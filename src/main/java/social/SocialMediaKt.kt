/*
 * Converts a SocialLinkModel to SocialMedia, or null when its type is missing or unmapped;
 * isCompany only matters for LinkedIn.
 */
package social

import com.dravono.apps.core.data.model.SocialLinkModel

fun SocialLinkModel.toSocialMedia(isCompany: Boolean = false): SocialMedia? {
    return type?.let { givenType ->
        SocialMediaType.findByDomainType(givenType, isCompany)?.let { socialMediaType ->
            SocialMedia(profileId = profileId, type = socialMediaType)
        }
    }
}
