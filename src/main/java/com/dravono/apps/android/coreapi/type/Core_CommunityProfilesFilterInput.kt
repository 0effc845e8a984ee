/*
 * Filter input for community profiles where every field defaults to v0.a_2.b, so a caller names
 * only the criteria it wants.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_CommunityProfilesFilterInput(
  val shouldBeMemberOfBravano: v0<List<String>> = v0.a_2.b,
  val userIds: v0<List<String>> = v0.a_2.b,
  val isConnected: v0<Boolean> = v0.a_2.b,
  val isConnectionRequestSent: v0<Boolean> = v0.a_2.b,
  val includeSelf: v0<Boolean> = v0.a_2.b,
  val AND: v0<List<Core_CommunityProfilesFilterInput>> = v0.a_2.b,
  val OR: v0<List<Core_CommunityProfilesFilterInput>> = v0.a_2.b,
  val NOT: v0<List<Core_CommunityProfilesFilterInput>> = v0.a_2.b,
  val shouldBeAttendeeOnPlannings: v0<List<String>> = v0.a_2.b,
  val shouldBeSpeakerOnPlannings: v0<List<String>> = v0.a_2.b
)
