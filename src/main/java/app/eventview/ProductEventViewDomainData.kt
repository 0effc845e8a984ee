/*
 * Product view data: shared base data plus an optional category ID.
 */
package app.eventview

data class ProductEventViewDomainData(
    override val baseData: CommunityViewBaseData,
    val categoryId: String?
) : EventViewDomainData()
