/*
 * Pairs a start and an end integer as one input value, with equality and copying coming from the
 * data class.
 */
package com.dravono.apps.android.chatapi.type

data class MessageMetaPositionInput(
  val end: Int,
  val start: Int
)
