/*
 * Holds a link's required url and position, with eight optional string fields describing it.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

data class MessageLinkFragment(
  val author: String?,
  val date: String?,
  val description: String?,
  val imageUrl: String?,
  val lang: String?,
  val logoUrl: String?,
  val position: Position,
  val publisher: String?,
  val title: String?,
  val url: String
) : i0_2.a_2 {
  /**
   * Declared end before start, unlike MessageFragment.Position; use named arguments.
   */
  data class Position(
    val end: Int,
    val start: Int
  )
}
