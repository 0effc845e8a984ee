/*
 * A support time slot; every field, including both ZonedDateTime bounds, is required.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class SupportTimeSlot(
  val id: String,
  val isOnline: Boolean,
  val startDate: ZonedDateTime,
  val endDate: ZonedDateTime
) : i0_2.a_2
