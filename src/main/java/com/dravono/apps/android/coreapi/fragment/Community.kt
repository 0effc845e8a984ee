/*
 * Holds a community's display fields, its views, its themes and four event lists. Upcoming, past
 * and ongoing are non-null, while suggestedEvents may be null. All four wrap the same
 * EventsConnection fragment beside a typename. Contents, when present, holds a non-null list of
 * views, each wrapping a CommunityViewFragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class Community(
  val bannerImageUrl: String?,
  val description: String?,
  val logoUrl: String?,
  val title: String?,
  val id: String,
  val name: String,
  val contents: Contents?,
  val themes: List<Theme?>?,
  val upcoming: Upcoming,
  val past: Past,
  val ongoing: Ongoing,
  val suggestedEvents: SuggestedEvents?,
  val slug: String
) : i0_2.a_2 {
  data class Contents(
    val views: List<View>
  )
  /**
   * Both the themes list and its entries may be null. Inside an entry, isDefault, the Theme1 part
   * and each of its colour strings are nullable as well.
   */
  data class Theme(
    val isDefault: Boolean?,
    val theme: Theme1?
  )
  data class Theme1(
    val primaryColor: String?,
    val textColor: String?,
    val buttonsColor: String?
  )
  data class Upcoming(
    val __typename: String,
    val eventsConnection: com.dravono.apps.android.coreapi.fragment.EventsConnection
  )
  data class Past(
    val __typename: String,
    val eventsConnection: com.dravono.apps.android.coreapi.fragment.EventsConnection
  )
  data class Ongoing(
    val __typename: String,
    val eventsConnection: com.dravono.apps.android.coreapi.fragment.EventsConnection
  )
  data class SuggestedEvents(
    val __typename: String,
    val eventsConnection: com.dravono.apps.android.coreapi.fragment.EventsConnection
  )
  data class View(
    val __typename: String,
    val communityViewFragment: com.dravono.apps.android.coreapi.fragment.CommunityViewFragment
  )
}
