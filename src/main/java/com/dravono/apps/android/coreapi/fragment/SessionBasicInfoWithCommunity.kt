/*
 * Adds a title, start and end times, community, bookmark, evaluation and exhibitors to an embedded
 * SessionBasicInfo. Only __typename and that fragment are non-null, and exhibitorList may itself
 * be null or hold null entries.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SessionBasicInfoWithCommunity(
  val __typename: String,
  val sessionBasicInfo: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo,
  val title: String?,
  val community: Community?,
  val bookmark: Bookmark?,
  val evaluation: Evaluation?,
  val exhibitorList: List<ExhibitorList?>?,
  val beginsAt: String?,
  val endsAt: String?
) : i0_2.a_2 {
  data class Community(
    val id: String?
  )
  data class Bookmark(
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?
  )
  data class Evaluation(
    val grade: String?,
    val comment: String?
  )
  data class ExhibitorList(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo?
  )
}
