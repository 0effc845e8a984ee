/*
 * Domain data for a session view, with an optional display mode.
 */
package app.communityview

import app.eventview.CommunityViewBaseData
import app.eventview.DisplayMode

/**
 * displayMode is null when the converter yields no value.
 */
data class SessionCommunityViewDomainData(
  override val baseData: CommunityViewBaseData,
  val displayMode: DisplayMode?
) : CommunityViewDomainData()
