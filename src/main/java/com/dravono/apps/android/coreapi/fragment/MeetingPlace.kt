/*
 * Holds one meeting place: a required id, name and isVirtual, and an optional group and capacity.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class MeetingPlace(
  val id: String,
  val name: String,
  val group: String?,
  val capacity: Int?,
  val isVirtual: Boolean
) : i0_2.a_2
