/*
 * Maps a BasicCommunity fragment field by field into BasicCommunityData.
 */
package app.community2

import com.dravono.apps.android.coreapi.fragment.BasicCommunity

class BasicCommunityDataConverter {
    /**
     * Named arguments make the differing field order harmless, and nulls pass through unchanged.
     */
    fun convert(community: BasicCommunity): BasicCommunityData = BasicCommunityData(
        id = community.id,
        name = community.name,
        description = community.description,
        title = community.title,
        bannerImageUrl = community.bannerImageUrl,
        logoUrl = community.logoUrl
    )
}
