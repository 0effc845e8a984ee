package com.dravono.apps.core.data.model

import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import com.dravono.apps.core.data.SocialNetworkMapper

/** A social network link as the API gives it, as the app's model: its type (null when unknown) and profile. */
class SocialMediaDataConverter(
    private val socialNetworkMapper: SocialNetworkMapper
) {
    fun convert(socialNetwork: SocialNetwork?): SocialLinkModel =
        SocialLinkModel(
            type = socialNetwork?.type?.let(socialNetworkMapper::toModelType),
            profileId = socialNetwork?.profile,
        )
}
