/*
 * Bundles the navigation args with the optional universal link URL.
 */
package com.dravono.apps.feature.community.details

data class CommunityDeepLinkViewModelInitData
constructor(
        val args: CommunityDeepLinkFragmentArgs,
        val universalLinkUrl: String?
)
