package com.dravono.apps.feature.community.details

import app.community.EventSummary
import app.community2.CommunityData

class CommunityInfoMapper {

    /**
     * Renames fields on the way: title becomes name, bannerUrl becomes logoUrl.
     */
    fun mapCommunityInfo(info: CommunityData) =
        EventSummary(id = info.id, name = info.title, logoUrl = info.bannerUrl, description = info.description)
}
