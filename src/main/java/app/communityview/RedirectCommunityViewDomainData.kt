/*
 * Domain data for a redirect view: the target URL plus how to open it.
 */
package app.communityview

import app.eventview.CommunityViewBaseData
import app.eventview.RedirectUrlOpenAs

/**
 * The URL is non-null, while redirectUrlOpenAs may be null.
 */
data class RedirectCommunityViewDomainData(
  override val baseData: CommunityViewBaseData,
  val redirectUrl: String,
  val redirectUrlOpenAs: RedirectUrlOpenAs?
) : CommunityViewDomainData()
