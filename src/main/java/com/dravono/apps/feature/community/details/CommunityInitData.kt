package com.dravono.apps.feature.community.details

/**
 * What the community screen's view model is created for: the community to show.
 */
data class CommunityInitData(val communityId: String)
