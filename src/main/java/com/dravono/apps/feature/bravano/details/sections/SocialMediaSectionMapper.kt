/*
 * Converts a list of social links into a social media section, dropping links the converter
 * rejects.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.model.SocialLinkModel
import com.dravono.apps.feature.bravano.details.model.SocialMediaSection

class SocialMediaSectionMapper(
    private val socialMediaConverter: SocialNetworkConverter
) {

    fun toSocialMediaSection(socialNetworks: List<SocialLinkModel>): SocialMediaSection? {
        // Links the converter returns null for are skipped, and the method returns null whenever
        // nullIfEmptyCollection yields null for what remains.
        val domainSocialNetworks = socialNetworks.mapNotNull {
            socialMediaConverter.convert(it)
        }.nullIfEmptyCollection() ?: return null
        return SocialMediaSection(domainSocialNetworks)
    }
}
