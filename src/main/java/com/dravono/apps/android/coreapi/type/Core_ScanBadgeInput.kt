/*
 * code and eventId are required, while note and the Double rating default to v0.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_ScanBadgeInput(
  val code: String,
  val eventId: String,
  val note: v0<String> = v0.a_2.b,
  val rating: v0<Double> = v0.a_2.b,
)
