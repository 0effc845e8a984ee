/*
 * Three CommunityViewDomainData kinds that hold only the shared CommunityViewBaseData; the class
 * alone tells them apart, so the same base data in two kinds is never equal.
 */
package app.communityview

import app.eventview.CommunityViewBaseData

data class BravanoCommunityViewDomainData(
    override val baseData: CommunityViewBaseData,
) : CommunityViewDomainData()

data class PeopleListCommunityViewDomainData(
    override val baseData: CommunityViewBaseData,
) : CommunityViewDomainData()

data class FeedCommunityViewDomainData(
    override val baseData: CommunityViewBaseData,
) : CommunityViewDomainData()
