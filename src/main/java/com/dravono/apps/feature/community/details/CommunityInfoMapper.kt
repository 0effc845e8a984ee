/*
 * Copies only the id, title, banner URL and description of a CommunityData into an EventSummary.
 */
package com.dravono.apps.feature.community.details

import app.community.Summary as EventSummary
import app.community2.CommunityData

class CommunityInfoMapper {

    fun mapCommunityInfo(info: CommunityData) =
        EventSummary(id = info.id, title = info.title, bannerUrl = info.bannerUrl, description = info.description)
}
