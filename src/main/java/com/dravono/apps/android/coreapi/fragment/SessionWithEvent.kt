/*
 * Holds a session's required title with optional times, bookmark and exhibitor list. The list,
 * when present, has no null elements, but each entry's BasicEventExhibitorInfo fragment may be
 * null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SessionWithEvent(
  val title: String,
  val beginsAt: String?,
  val endsAt: String?,
  val bookmark: Bookmark?,
  val exhibitorList: List<ExhibitorList>?
) : i0_2.a_2 {
  data class Bookmark(
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?
  )
  data class ExhibitorList(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo?
  )
}
