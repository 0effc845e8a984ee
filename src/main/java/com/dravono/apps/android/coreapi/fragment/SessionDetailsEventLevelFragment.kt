/*
 * Holds one session's details as an immutable value that implements Fragment.Data, with a nested
 * data class for each sub-object. Most nested types pair a __typename string with another fragment
 * type, so shared selections are reused instead of repeating their fields. No logic runs here:
 * equality, hashing and copying come from the data class.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment
import java.time.ZonedDateTime

/**
 * Nullable properties and nullable list elements, such as those in exhibitorList and documents,
 * must be checked before use.
 */
data class SessionDetailsEventLevelFragment(
  val __typename: String,
  val title: String,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val bookmark: Bookmark?,
  val evaluation: Evaluation?,
  val userSpeaker: UserSpeaker?,
  val summary: String?,
  val visibleToTheGuest: Boolean,
  val exhibitorList: List<ExhibitorList?>,
  val fields: List<Field>,
  val roundtable: Roundtable?,
  val totalAttendees: Int,
  val documents: List<Document?>,
  val similarPlannings: List<SimilarPlanning>,
  val attendees: Attendees?,
  val userAgendaConflict: UserAgendaConflict
) : Fragment.Data {
  /**
   * Both flags are nullable, so a present Bookmark does not guarantee known values.
   */
  data class Bookmark(
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?
  )

  data class Evaluation(
    val grade: Double,
    val comment: String?
  )

  data class UserSpeaker(
    val id: String
  )

  data class ExhibitorList(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )

  data class Field(
    val __typename: String,
    val simpleFieldUnion: SimpleFieldUnion
  )

  data class Roundtable(
    val __typename: String,
    val roundtableComponent: RoundtableComponent
  )

  /**
   * The fully qualified type tells the outer Document fragment apart from this nested Document
   * wrapper.
   */
  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document
  )

  data class SimilarPlanning(
    val __typename: String,
    val sessionBasicInfoWithEvent: SessionBasicInfoWithEvent
  )

  /**
   * totalCount is held separately from nodes, and pageInfo wraps its paging data in PageInfoBis.
   */
  data class Attendees(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )
}
