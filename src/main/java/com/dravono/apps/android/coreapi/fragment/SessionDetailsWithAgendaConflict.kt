/*
 * Holds a session's __typename, optional withEvent and SessionBasicInfo fragment, where withEvent
 * nests the SessionWithEvent and UserAgendaConflict fragments.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SessionDetailsWithAgendaConflict(
  val __typename: String,
  val withEvent: WithEvent?,
  val sessionBasicInfo: SessionBasicInfo,
) : i0_2.a_2 {
  data class WithEvent(
    val __typename: String,
    val sessionWithEvent: SessionWithEvent,
    val userAgendaConflict: UserAgendaConflict,
  )
}
