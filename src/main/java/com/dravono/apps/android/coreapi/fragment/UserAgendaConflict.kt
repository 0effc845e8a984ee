/*
 * The list holds the nested UserAgendaConflict, which has only a __typename, not the outer type.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class UserAgendaConflict(
  val __typename: String,
  val userAgendaConflicts: List<UserAgendaConflict>?
) : i0_2.a_2 {
  data class UserAgendaConflict(
    val __typename: String
  )
}
