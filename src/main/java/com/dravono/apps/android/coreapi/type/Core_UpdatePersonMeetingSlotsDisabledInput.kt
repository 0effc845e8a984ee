/*
 * Data class requiring only eventId. The other four properties default to v0.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

/**
 * Its v0 type arguments are non-null, so a wrapped value cannot be null.
 */
data class Core_UpdatePersonMeetingSlotsDisabledInput(
  val eventId: String,
  val personId: v0<String> = v0.a_2.b,
  val meetingSlotIds: v0<List<String>> = v0.a_2.b,
  val meetingSlotRange: v0<Core_DateRangeInput> = v0.a_2.b,
  val isDisabled: v0<Boolean> = v0.a_2.b
)
