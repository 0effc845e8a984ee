/*
 * Copies a community's id, name, logo, banner and description from the data model into the list
 * item model.
 */
package com.dravono.apps.feature.community.list

import app.community.Community as Community2
import app.community2.BasicCommunityData

class CommunityItemUIConverter {
    fun toUiItem(data: BasicCommunityData): Community2 = Community2(
        id = data.id,
        name = data.name,
        logoUrl = data.logoUrl,
        bannerUrl = data.bannerImageUrl,
        description = data.description
    )
}
