/*
 * Filter input whose two fields both default to v0.a_2.b, so callers pass only the ones they need.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_CommunityPlanningFilterInput(
  val isBookmarked: v0<Boolean> = v0.a_2.b,
  val formats: v0<List<Core_PlanningFormatEnum>> = v0.a_2.b
)
