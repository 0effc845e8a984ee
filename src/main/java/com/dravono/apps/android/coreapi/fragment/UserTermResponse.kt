/*
 * Holds one term response: an acceptance flag, an optional last-update time and the id of the term
 * answered.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class UserTermResponse(
  val accepted: Boolean,
  val lastUpdatedDate: ZonedDateTime?,
  val userTermId: UserTermId
) : i0_2.a_2 {
  data class UserTermId(
    val id: String
  )
}
