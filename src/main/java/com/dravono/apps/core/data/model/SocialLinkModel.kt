package com.dravono.apps.core.data.model

/**
 * A social network link of a person or exhibitor: the network and the profile id on it. Either may
 * be missing from the server's answer.
 */
data class SocialLinkModel(
    val type: SocialMediaTypeModel?,
    val profileId: String?,
)
