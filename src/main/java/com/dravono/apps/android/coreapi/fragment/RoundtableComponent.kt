/*
 * Holds a roundtable's id, optional availability window and permissions, required audio and stage
 * flags, and an optional background image URL.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class RoundtableComponent(
  val id: String,
  val availableAt: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val canJoin: Boolean?,
  val audioOnly: Boolean,
  val canModerate: Boolean?,
  val moderatedStage: Boolean,
  val videoBackgroundImageUrl: String?
) : i0_2.a_2
