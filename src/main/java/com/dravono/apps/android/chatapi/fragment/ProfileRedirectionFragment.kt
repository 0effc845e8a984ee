/*
 * Holds a profile redirection as its __typename plus four optional type-specific members. Each
 * member pairs a profile or exhibitor id with a community or event id.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

/**
 * Nothing in this class ties __typename to which on member is set; any number of them may be null.
 */
data class ProfileRedirectionFragment(
  val __typename: String,
  val onEventProfileRedirection: OnEventProfileRedirection?,
  val onEventExhibitorProfileRedirection: OnEventExhibitorProfileRedirection?,
  val onCommunityExhibitorProfileRedirection: OnCommunityExhibitorProfileRedirection?,
  val onCommunityProfileRedirection: OnCommunityProfileRedirection?
) : i0_2.a_2 {
  data class OnCommunityProfileRedirection(
    val communityProfileId: String,
    val communityId: String
  )
  data class OnCommunityExhibitorProfileRedirection(
    val exhibitorId: String,
    val communityId: String
  )
  data class OnEventProfileRedirection(
    val eventProfileId: String,
    val eventId: String
  )
  data class OnEventExhibitorProfileRedirection(
    val exhibitorId: String,
    val eventId: String
  )
}
