package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind
import graphql.types.i0_2
import java.time.ZonedDateTime

/**
 * A session's activity (a reminder before it starts, a request to rate it): the session with the
 * signed-in user's evaluation, the kind, and the activity's base fields.
 */
data class SessionActivity(
  val __typename: String,
  val session: Session,
  val sessionKind: Core_PlanningActivityKind,
  val activityBaseFields: ActivityBaseFields,
) : i0_2.a_2 {
  data class Session(
    val __typename: String,
    val session: SessionFields,
  )

  data class SessionFields(
    val id: String,
    val title: String,
    val beginsAt: ZonedDateTime,
    val evaluation: Evaluation?,
  )

  data class Evaluation(
    val grade: Double,
    val comment: String?,
  )
}
