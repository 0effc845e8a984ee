/*
 * Domain data for a products view, with an optional category id.
 */
package app.communityview

import app.eventview.CommunityViewBaseData

/**
 * A null categoryId means the fragment had no resolvable category.
 */
data class ProductsCommunityViewDomainData(
  override val baseData: CommunityViewBaseData,
  val categoryId: String?
) : CommunityViewDomainData()
