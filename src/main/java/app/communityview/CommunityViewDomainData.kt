/*
 * Defines the common shape shared by every community view domain type: each one carries base view
 * data.
 */
package app.communityview

import app.eventview.CommunityViewBaseData

/**
 * Sealed, so CommunityViewMapper's results can be matched exhaustively by subtype.
 */
sealed class CommunityViewDomainData {
  abstract val baseData: CommunityViewBaseData
}
