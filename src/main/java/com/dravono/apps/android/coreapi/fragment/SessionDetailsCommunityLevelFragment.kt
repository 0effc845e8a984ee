/*
 * Holds the detailed data of a session, with most properties non-null, unlike
 * SessionBasicInfoWithCommunity. Title, times, community, visibility, fields and totalAttendees
 * are required, and beginsAt and endsAt are ZonedDateTime rather than strings. Each nested type
 * with a __typename holds a required fragment object, so these wrappers always carry their
 * fragment. exhibitorList and documents may hold null elements, while fields and similarPlannings
 * may not. similarPlannings embeds SessionBasicInfoWithCommunity, which in turn embeds
 * SessionBasicInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class SessionDetailsCommunityLevelFragment(
  val title: String,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val bookmark: Bookmark?,
  val userSpeaker: UserSpeaker?,
  val community: Community,
  val visibleToTheGuest: Boolean,
  val evaluation: Evaluation?,
  val exhibitorList: List<ExhibitorList?>,
  val fields: List<Field>,
  val roundtable: Roundtable?,
  val totalAttendees: Int,
  val documents: List<Document?>,
  val similarPlannings: List<SimilarPlanning>,
  val attendees: Attendees?
) : i0_2.a_2 {
  data class Bookmark(
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?
  )
  data class UserSpeaker(
    val id: String
  )
  data class Community(
    val id: String,
    val slug: String
  )
  data class Evaluation(
    val grade: Double,
    val comment: String?
  )
  data class ExhibitorList(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
  )
  data class Field(
    val __typename: String,
    val simpleFieldUnion: com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion
  )
  data class Roundtable(
    val __typename: String,
    val roundtableComponent: com.dravono.apps.android.coreapi.fragment.RoundtableComponent
  )
  /**
   * totalCount is stored apart from nodes, so it is not derived from the list's size.
   */
  data class Attendees(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )
  data class Node(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
  )
  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document
  )
  data class SimilarPlanning(
    val __typename: String,
    val sessionBasicInfoWithCommunity: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
  )
}
