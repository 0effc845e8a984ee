/*
 * Groups a required userId with four fields (eventId, communityId, message, matchingScore) that
 * each default to v0.a_2.b when not passed.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_SendConnectionRequestInput(
  val userId: String,
  val eventId: v0<String> = v0.a_2.b,
  val communityId: v0<String> = v0.a_2.b,
  val message: v0<String> = v0.a_2.b,
  val matchingScore: v0<Double> = v0.a_2.b
)
