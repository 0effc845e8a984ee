/*
 * Holds a meeting with its optional list of agenda conflicts, each carrying only __typename, plus
 * the Meeting fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class MeetingWithBasicAgendaConflict(
  val __typename: String,
  val userAgendaConflicts: List<UserAgendaConflict>?,
  val meeting: com.dravono.apps.android.coreapi.fragment.Meeting
) : i0_2.a_2 {
  data class UserAgendaConflict(
    val __typename: String
  )
}
