/*
 * Input holding optional lists that filter plannings.
 */
package com.dravono.apps.android.coreapi.type

import java.time.ZonedDateTime
import graphql.types.v0

/**
 * Every property defaults to the shared v0.a_2 value, so a caller passes only the filters it
 * wants, by name. Elements of the day, status and format lists may be null.
 */
data class Core_PlanningFilterInput(
  val ids: v0<List<String>?> = v0.a_2,
  val shouldCategoryIn: v0<List<String>?> = v0.a_2,
  val shouldDayIn: v0<List<ZonedDateTime?>?> = v0.a_2,
  val shouldPlaceIn: v0<List<String>?> = v0.a_2,
  val shouldTypeIn: v0<List<String>?> = v0.a_2,
  val shouldSelfAttendeeStatusIn: v0<List<Core_AttendeeStatusEnum?>?> = v0.a_2,
  val shouldExhibitorIn: v0<List<String>?> = v0.a_2,
  val mustTypeIn: v0<List<String>?> = v0.a_2,
  val mustCategoryIn: v0<List<String>?> = v0.a_2,
  val formats: v0<List<Core_PlanningFormatEnum?>?> = v0.a_2,
)
