package community

import app.community2.BasicCommunityData
import app.community2.BasicCommunityDataConverter
import com.dravono.apps.android.coreapi.CommunityListQuery

/**
 * Turns a page of the community list into its communities, in the page's order.
 */
class BasicCommunityListConverter(
    private val basicCommunityDataConverter: BasicCommunityDataConverter,
) {
    fun convert(data: CommunityListQuery.Data): List<BasicCommunityData> =
        data.communities.nodes.map { basicCommunityDataConverter.convert(it.basicCommunity) }
}
