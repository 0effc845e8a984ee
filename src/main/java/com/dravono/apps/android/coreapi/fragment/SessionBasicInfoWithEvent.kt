/*
 * Pairs a required SessionBasicInfo with an optional WithEvent part. WithEvent requires a
 * SessionWithEvent fragment and holds an evaluation whose grade is a non-null Double.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SessionBasicInfoWithEvent(
  val __typename: String,
  val withEvent: WithEvent?,
  val sessionBasicInfo: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
) : i0_2.a_2 {
  data class WithEvent(
    val __typename: String,
    val evaluation: Evaluation?,
    val sessionWithEvent: com.dravono.apps.android.coreapi.fragment.SessionWithEvent
  )
  data class Evaluation(
    val comment: String?,
    val grade: Double
  )
}
